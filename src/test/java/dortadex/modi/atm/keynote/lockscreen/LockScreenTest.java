package dortadex.modi.atm.keynote.lockscreen;

import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.classOf;
import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	static final int[] DIGITS = { R.id.b0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9 };

	static void type(View root, String digits) {
		for (char c : digits.toCharArray())
			root.findViewById(DIGITS[c - '0']).performClick();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	static List<View> overlays(Context context) {
		return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	static SecondActivitvies lock() {
		return Robolectric.buildActivity(SecondActivitvies.class).setup().get();
	}

	@Test
	public void screenOffOpensLockScreenWhileOn() {
		Application app = RuntimeEnvironment.getApplication();
		Intent service = shadowOf(LauncherTest.launch()).getNextStartedService();
		assertEquals(MyService.class, classOf(service));
		ServiceController<MyService> running = Robolectric.buildService(MyService.class, service).create();

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SecondActivitvies.class, classOf(opened));
		SecondActivitvies lock = Robolectric.buildActivity(SecondActivitvies.class, opened).setup().get();
		assertTrue(overlays(lock).contains(lock.rootLayout));

		prefs().edit().putString("set_background", "off").commit();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertNull(shadowOf(app).getNextStartedActivity());

		prefs().edit().putString("set_background", "on").commit();
		running.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootStartsServiceOnlyWhileOn() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertEquals(MyService.class, classOf(shadowOf(app).getNextStartedService()));

		prefs().edit().putString("set_background", "off").commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void amountThenPinClosesLockScreen() {
		prefs().edit().putString("pin", "2468").commit();
		SecondActivitvies lock = lock();
		View root = lock.rootLayout;
		type(root, "500");
		root.findViewById(R.id.submit).performClick();
		assertEquals("Enter Pin", lock.vlockText.getText().toString());
		assertEquals(R.drawable.cash2, resId(lock.cashLayout.getBackground()));

		type(root, "1357");
		assertEquals("Enter Correct Pin", lock.vlockText.getText().toString());
		assertEquals("", lock.pinText.getText().toString());
		assertEquals(View.INVISIBLE, lock.cashLayout.getVisibility());

		type(root, "2468");
		assertEquals(View.VISIBLE, lock.cashLayout.getVisibility());
		assertFalse(lock.isFinishing());
		root.findViewById(R.id.submit).performClick();
		assertTrue(lock.isFinishing());
		assertFalse(overlays(lock).contains(root));
	}

	@Test
	public void refusedAmountsStayInAmountMode() {
		SecondActivitvies lock = lock();
		View root = lock.rootLayout;
		root.findViewById(R.id.submit).performClick();
		assertEquals("Enter Valid Amount", lock.vlockText.getText().toString());
		type(root, "2500");
		root.findViewById(R.id.submit).performClick();
		assertEquals("Enter Max 2000 Rs", lock.vlockText.getText().toString());
		assertEquals("", lock.amountText.getText().toString());
		type(root, "250");
		root.findViewById(R.id.submit).performClick();
		assertEquals("Enter Valid Amount", lock.vlockText.getText().toString());
		assertEquals(0, lock.mode);

		// A fifth amount digit shows the video; a sixth starts the amount again.
		type(root, "12345");
		assertEquals(View.VISIBLE, lock.videoView.getVisibility());
		type(root, "6");
		assertEquals("6", lock.amountText.getText().toString());
		assertEquals(View.INVISIBLE, lock.videoView.getVisibility());
	}

	@Test
	public void forgotCommandClosesAndClearReturnsToAmount() {
		prefs().edit().putString("pin", "2468").putString("voice", "97531").commit();
		SecondActivitvies lock = lock();
		View root = lock.rootLayout;
		root.findViewById(R.id.forgot).performClick();
		assertEquals(20, lock.mode);
		root.findViewById(R.id.clear).performClick();
		assertEquals("Enter Amount", lock.vlockText.getText().toString());
		assertEquals(0, lock.mode);

		root.findViewById(R.id.forgot).performClick();
		type(root, "9753");
		assertFalse(lock.isFinishing());
		type(root, "1");
		assertTrue(lock.isFinishing());
		assertFalse(overlays(lock).contains(root));

		// 1234 closes it whatever command is saved.
		SecondActivitvies other = lock();
		other.rootLayout.findViewById(R.id.forgot).performClick();
		type(other.rootLayout, "1234");
		assertTrue(other.isFinishing());
	}

	@Test
	public void scannerUnlocksOnlyWhileTouchIsHeld() {
		prefs().edit().putInt("count", 1).commit();
		ActivityController<SecondActivitvies> controller = Robolectric.buildActivity(SecondActivitvies.class).setup();
		SecondActivitvies lock = controller.get();
		Scanneralorithim scanner = lock.rootLayout.findViewById(R.id.scanner);
		scanner.surfaceCreated(scanner.getHolder());
		float x = scanner.screenWidth / 2f, y = scanner.screenHeight / 20f + 10;
		Canvas canvas = new Canvas(Bitmap.createBitmap(scanner.screenWidth, scanner.screenHeight, Bitmap.Config.ARGB_8888));
		try {
			scanner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			for (int i = 0; i < 10; i++)
				scanner.onDraw(canvas);
			scanner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
			assertTrue(scanner.showFail);
			assertFalse(lock.isFinishing());

			scanner.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			for (int i = 0; i < 1000 && !lock.isFinishing(); i++)
				scanner.onDraw(canvas);
			assertTrue(lock.isFinishing());
		} finally {
			scanner.surfaceDestroyed(scanner.getHolder());
		}
		controller.destroy();
		assertFalse(overlays(lock).contains(lock.rootLayout));
	}

	@Test
	public void ringingCallClosesLockScreen() {
		// Each closed lock screen stops hearing calls, so the second call reaches only the second one.
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildService(MyService.class).create();
		for (int call = 0; call < 2; call++) {
			app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
			idle();
			SecondActivitvies lock = Robolectric.buildActivity(SecondActivitvies.class, shadowOf(app).getNextStartedActivity()).setup().get();
			shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
			idle();
			assertTrue(lock.isFinishing());
			assertFalse(overlays(lock).contains(lock.rootLayout));
			assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE)).getEventFlags());
			shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_IDLE);
		}
	}

	@Test
	public void batteryShowsPercentAndChargingAnimation() {
		SecondActivitvies lock = lock();
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
		idle();
		assertEquals("90%", lock.batteryLevelText.getText().toString());
		assertEquals(R.drawable.b5, resId(lock.statusImage.getBackground()));

		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 10).putExtra("scale", 100)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		idle();
		assertEquals("10%", lock.batteryLevelText.getText().toString());
		assertTrue(lock.animation.isRunning());
	}
}
