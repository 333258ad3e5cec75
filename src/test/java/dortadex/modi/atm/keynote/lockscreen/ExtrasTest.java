package dortadex.modi.atm.keynote.lockscreen;

import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.classOf;
import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.nextStarted;
import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.prefs;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.idle;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.overlays;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

	static FFZpSelecttype backgrounds() {
		MainActivitySettings settings = LauncherTest.launch();
		settings.findViewById(R.id.rate).performClick();
		return Robolectric.buildActivity(FFZpSelecttype.class, shadowOf(settings).getNextStartedActivity()).setup().get();
	}

	@Test
	public void backgroundsStepApplyAndOfferWallpaper() {
		FFZpSelecttype select = backgrounds();
		idle();
		assertTrue(select.findViewById(R.id.yearbg).getHeight() > 0);
		for (int i = 0; i < 3; i++)
			select.findViewById(R.id.right).performClick();
		assertEquals(R.drawable.bg4, resId(select.backgroundLayout.getBackground()));
		for (int i = 0; i < 10; i++)
			select.findViewById(R.id.right).performClick();
		assertEquals(R.drawable.bg4, resId(select.backgroundLayout.getBackground()));

		select.findViewById(R.id.apply).performClick();
		assertEquals("4", prefs().getString("set_bg", null));
		assertEquals(LockscreenActivitvies.class, nextStarted(select));

		select.findViewById(R.id.imageview1).performClick();
		assertEquals("1", select.getSharedPreferences("cam", Context.MODE_PRIVATE).getString("cam", null));

		select.findViewById(R.id.right).performClick();
		select.findViewById(R.id.setwall).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("5", prefs().getString("set_bg", null));
		Intent wallpaper = shadowOf(select).getNextStartedActivity();
		assertEquals(shakeWallpaper.class.getName(), ((ComponentName) wallpaper
				.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")).getClassName());

		select.findViewById(R.id.left).performClick();
		Intent store = shadowOf(select).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + select.getPackageName(), store.getDataString());
	}

	@Test
	public void shakeStepsWallpaperFrame() {
		prefs().edit().putString("set_bg", "6").commit();
		shakeWallpaper wallpaper = Robolectric.setupService(shakeWallpaper.class);
		SensorManager sensors = (SensorManager) wallpaper.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadow = shadowOf(sensors);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadow.addSensor(accelerometer);
		ShakeWallpaperEngine engine = (ShakeWallpaperEngine) wallpaper.onCreateEngine();
		engine.onVisibilityChanged(true);
		assertEquals(R.drawable.bg6, shadowOf(wallpaper.bitmap).getCreatedFromResId());

		float[] quiet = { 0f, 0f, 9.8f };
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, quiet).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, quiet).build());
		assertEquals(1, wallpaper.frame);

		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 20f, 15f, 9.8f }).build());
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, quiet).build());
		assertEquals(1, wallpaper.frame);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, quiet).build());
		assertEquals(2, wallpaper.frame);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(2, engine.drawnFrame);

		engine.onDestroy();
		assertTrue(shadow.getListeners().isEmpty());
	}

	@Test
	public void hudOverlayGoesOnTapOrStop() {
		ServiceController<HUD> controller = Robolectric.buildService(HUD.class).create();
		HUD hud = controller.get();
		assertTrue(overlays(hud).contains(hud.overlayLayout));
		hud.overlayLayout.findViewById(R.id.imageView1c).performClick();
		assertEquals(HUD.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()));
		assertFalse(overlays(hud).contains(hud.overlayLayout));
		controller.destroy();

		hud = Robolectric.buildService(HUD.class).create().destroy().get();
		assertFalse(overlays(hud).contains(hud.overlayLayout));
	}

	@Test
	public void videoPlaysBundledRawVideo() {
		MainActivityV player = Robolectric.buildActivity(MainActivityV.class).setup().get();
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
		assertTrue(video.getVideoURIString().endsWith("/2131099651"));
		assertEquals("raw/video", player.getResources().getResourceTypeName(2131099651) + "/"
				+ player.getResources().getResourceEntryName(2131099651));
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void helpOpensAndBackCloses() {
		MainActivitySettings settings = LauncherTest.launch();
		settings.findViewById(R.id.helps).performClick();
		HelpMainActivity help = Robolectric.buildActivity(HelpMainActivity.class, shadowOf(settings).getNextStartedActivity())
				.setup().get();
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(help.isFinishing());
	}

	static HttpServer serve(String path, byte[] body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(path, exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	@Test
	public void bitmapLoadsFromLoopback() throws Exception {
		HttpServer server = serve("/bg1.png", Files.readAllBytes(Paths.get("src/main/res/drawable/bg1.png")));
		try {
			MainActivity3D activity = Robolectric.buildActivity(MainActivity3D.class).setup().get();
			BitmapLoadTask task = new BitmapLoadTask(activity);
			task.execute("http://127.0.0.1:" + server.getAddress().getPort() + "/bg1.png").get();
			idle();
			assertNotNull(activity.firstBitmap);
			assertFalse(activity.firstLoadingDialog.isShowing());

			BitmapLoadTask failing = new BitmapLoadTask(activity);
			server.stop(0);
			failing.execute("http://127.0.0.1:" + server.getAddress().getPort() + "/bg1.png").get();
			idle();
			assertNull(activity.firstBitmap);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void fetchedLinesShowAsToasts() throws Exception {
		HttpServer server = serve("/link4.txt", "first\nsecond\n".getBytes("UTF-8"));
		// The task's fixed host is reached through this machine, as the proxy setting points it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		try {
			MainActivity3D activity = Robolectric.buildActivity(MainActivity3D.class).setup().get();
			new FetchTextTask(activity).execute().get();
			idle();
			assertEquals(2, ShadowToast.shownToastCount());
			assertEquals("msg msg: second", ShadowToast.getTextOfLatestToast());
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			server.stop(0);
		}
	}
}
