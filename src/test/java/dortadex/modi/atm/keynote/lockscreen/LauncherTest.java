package dortadex.modi.atm.keynote.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	}

	/** The launcher activity as the manifest names it, started by its launch intent. */
	static MainActivitySettings launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivitySettings.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivitySettings.class, intent).setup().get();
	}

	static Class<?> nextStarted(Activity activity) {
		return classOf(shadowOf(activity).getNextStartedActivity());
	}

	static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void launcherOpensWithLockButtonLabel() {
		MainActivitySettings settings = launch();
		assertEquals("Lock Screen Off", ((Button) settings.findViewById(R.id.more)).getText().toString());
		assertEquals("on", prefs().getString("set_background", null));
		LinearLayout root = settings.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		assertEquals(MyService.class, classOf(shadowOf(settings).getNextStartedService()));

		prefs().edit().putString("set_background", "off").commit();
		assertEquals("Lock Screen On", ((Button) launch().findViewById(R.id.more)).getText().toString());
	}

	@Test
	public void lockButtonTogglesSetting() {
		MainActivitySettings settings = launch();
		Button lock = settings.findViewById(R.id.more);
		lock.performClick();
		assertEquals("off", prefs().getString("set_background", null));
		assertEquals("Lock Screen ON", lock.getText().toString());
		lock.performClick();
		assertEquals("on", prefs().getString("set_background", null));
		assertEquals("Lock Screen Off", lock.getText().toString());
	}

	@Test
	public void seekBarStoresScanCount() {
		MainActivitySettings settings = launch();
		SeekBar seek = settings.findViewById(R.id.seek1);
		seek.setProgress(3);
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		assertEquals(3, prefs().getInt("count", -1));
		assertEquals("3 Times Scans to UnLock Mobile", ((TextView) settings.findViewById(R.id.scans)).getText().toString());
		seek.setProgress(0);
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		assertEquals(1, prefs().getInt("count", -1));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		MainActivitySettings settings = launch();
		settings.findViewById(R.id.helps).performClick();
		assertEquals(HelpMainActivity.class, nextStarted(settings));
		settings.findViewById(R.id.pin).performClick();
		assertEquals(Calculator.class, nextStarted(settings));
		settings.findViewById(R.id.rate).performClick();
		assertEquals(FFZpSelecttype.class, nextStarted(settings));
		settings.findViewById(R.id.preview).performClick();
		assertEquals(LockscreenActivitvies.class, nextStarted(settings));

		settings.findViewById(R.id.test).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent wallpaper = shadowOf(settings).getNextStartedActivity();
		assertEquals(shakeWallpaper.class.getName(), ((android.content.ComponentName) wallpaper
				.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")).getClassName());

		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(settings.isFinishing());
	}
}
