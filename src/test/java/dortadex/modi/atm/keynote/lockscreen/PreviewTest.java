package dortadex.modi.atm.keynote.lockscreen;

import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.prefs;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.idle;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.resId;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

	@Before
	public void carrier() {
		// A phone answers a SIM operator name; Robolectric's answers null until it is given one.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperatorName("Test Carrier");
	}

	/** The preview as the settings' preview button opens it. */
	static LockscreenActivitvies preview() {
		MainActivitySettings settings = LauncherTest.launch();
		settings.findViewById(R.id.preview).performClick();
		Intent intent = shadowOf(settings).getNextStartedActivity();
		return Robolectric.buildActivity(LockscreenActivitvies.class, intent).setup().get();
	}

	static String text(LockscreenActivitvies screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void click(LockscreenActivitvies screen, int id) {
		screen.findViewById(id).performClick();
	}

	@Test
	public void amountThenPinOpensCashAndSubmitCloses() {
		prefs().edit().putString("pin", "2468").commit();
		LockscreenActivitvies screen = preview();
		View root = screen.getWindow().getDecorView();
		assertEquals(WindowManager.LayoutParams.TYPE_BASE_APPLICATION, screen.getWindow().getAttributes().type);
		assertEquals("Test Carrier", text(screen, R.id.network));
		type(root, "1000");
		click(screen, R.id.submit);
		assertEquals("Enter Pin", text(screen, R.id.vlock));
		assertEquals(1, screen.mode);
		assertEquals(R.drawable.cash2, resId(screen.cashLayout.getBackground()));

		type(root, "1357");
		assertEquals("Enter Correct Pin", text(screen, R.id.vlock));
		assertEquals("", text(screen, R.id.psw));
		type(root, "2468");
		assertEquals(View.VISIBLE, screen.cashLayout.getVisibility());
		click(screen, R.id.bx);
		assertEquals(View.INVISIBLE, screen.cashLayout.getVisibility());
		click(screen, R.id.submit);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void withNoPinAnyFourDigitsOpenCash() {
		LockscreenActivitvies screen = preview();
		View root = screen.getWindow().getDecorView();
		type(root, "2000");
		click(screen, R.id.submit);
		assertEquals(R.drawable.cash1, resId(screen.cashLayout.getBackground()));
		type(root, "9999");
		assertEquals(View.VISIBLE, screen.cashLayout.getVisibility());
	}

	@Test
	public void refusedAmountsAreCleared() {
		LockscreenActivitvies screen = preview();
		View root = screen.getWindow().getDecorView();
		click(screen, R.id.submit);
		assertEquals("Enter Valid Amount", text(screen, R.id.vlock));
		type(root, "2500");
		click(screen, R.id.submit);
		assertEquals("Enter Max 2000 Rs", text(screen, R.id.vlock));
		assertEquals("", text(screen, R.id.amount));
		type(root, "250");
		click(screen, R.id.submit);
		assertEquals("Enter Valid Amount", text(screen, R.id.vlock));
		assertEquals(0, screen.mode);
		type(root, "300");
		click(screen, R.id.submit);
		assertEquals(R.drawable.cash3, resId(screen.cashLayout.getBackground()));
	}

	@Test
	public void forgotCommandSavedByMainActivityCloses() {
		MainActivity command = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) command.findViewById(R.id.edit_message)).setText("8642");
		command.findViewById(R.id.pin).performClick();

		LockscreenActivitvies screen = preview();
		click(screen, R.id.forgot);
		assertEquals("Enter Forgot Pin", text(screen, R.id.vlock));
		click(screen, R.id.clear);
		assertEquals("Enter Amount", text(screen, R.id.vlock));
		assertEquals(0, screen.mode);
		click(screen, R.id.forgot);
		type(screen.getWindow().getDecorView(), "8642");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void exitButtonAndBackClose() {
		LockscreenActivitvies screen = preview();
		click(screen, R.id.exit);
		assertTrue(screen.isFinishing());
		screen = preview();
		assertFalse(screen.isFinishing());
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backgroundAndBatteryFollowSettings() {
		prefs().edit().putString("set_bg", "3").commit();
		LockscreenActivitvies screen = preview();
		assertEquals(R.drawable.bg3, resId(screen.findViewById(R.id.framlay).getBackground()));
		prefs().edit().putString("set_bg", "x").commit();
		assertEquals(R.drawable.bg1, resId(preview().findViewById(R.id.framlay).getBackground()));

		RuntimeEnvironment.getApplication().sendBroadcast(
				new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 100));
		idle();
		assertEquals("30%", text(screen, R.id.batteryLevel));
		assertEquals(R.drawable.b2, resId(screen.statusImage.getBackground()));
	}
}
