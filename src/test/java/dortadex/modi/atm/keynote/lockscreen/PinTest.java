package dortadex.modi.atm.keynote.lockscreen;

import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.nextStarted;
import static dortadex.modi.atm.keynote.lockscreen.LauncherTest.prefs;
import static dortadex.modi.atm.keynote.lockscreen.LockScreenTest.resId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

	static final String KEYS = "0123456789+-*/=C";
	static final int[] IDS = { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
			R.id.btn8, R.id.btn9, R.id.btnplus, R.id.btnminus, R.id.btnmulti, R.id.btndivide, R.id.btnequal, R.id.btnclear };

	static void press(Activity activity, String keys) {
		for (char c : keys.toCharArray())
			activity.findViewById(IDS[KEYS.indexOf(c)]).performClick();
	}

	static EditText display(Activity activity) {
		return activity.findViewById(R.id.result_id);
	}

	static Calculator calculator() {
		MainActivitySettings settings = LauncherTest.launch();
		settings.findViewById(R.id.pin).performClick();
		return Robolectric.buildActivity(Calculator.class, shadowOf(settings).getNextStartedActivity()).setup().get();
	}

	static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void firstPinSetsForgotCommandThenPin() {
		Calculator calculator = calculator();
		assertEquals(WindowManager.LayoutParams.TYPE_BASE_APPLICATION, calculator.getWindow().getAttributes().type);
		Intent forResult = shadowOf(calculator).getNextStartedActivityForResult().intent;
		assertEquals(MainActivity.class.getName(), forResult.getComponent().getClassName());

		MainActivity command = Robolectric.buildActivity(MainActivity.class, forResult).setup().get();
		((EditText) command.findViewById(R.id.edit_message)).setText("4321");
		command.findViewById(R.id.pin).performClick();
		assertEquals("4321", prefs().getString("voice", null));
		assertEquals(Activity.RESULT_OK, shadowOf(command).getResultCode());
		assertEquals(0, shadowOf(command).getResultIntent().getIntExtra("result", 1));
		shadowOf(calculator).receiveResult(forResult, Activity.RESULT_OK, shadowOf(command).getResultIntent());
		assertFalse(calculator.isFinishing());

		press(calculator, "12/");
		assertEquals("Enter 4 digits", ShadowToast.getTextOfLatestToast());
		assertEquals("no", prefs().getString("pin", "no"));
		press(calculator, "34/");
		assertEquals("1234", prefs().getString("pin", null));
		assertTrue(calculator.isFinishing());
	}

	@Test
	public void backOnForgotCommandSavesDefault() {
		MainActivity command = Robolectric.buildActivity(MainActivity.class).setup().get();
		back(command);
		assertEquals("1234", prefs().getString("voice", null));
		assertEquals("Default Forgot command : 1234 ", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(command).getResultCode());
		assertTrue(command.isFinishing());

		command = Robolectric.buildActivity(MainActivity.class).setup().get();
		command.findViewById(R.id.speak).performClick();
		assertEquals(HelpMainActivity.class, nextStarted(command));
	}

	@Test
	public void changePinNeedsOldPin() {
		prefs().edit().putString("pin", "1111").commit();
		Calculator calculator = calculator();
		assertNull(shadowOf(calculator).getNextStartedActivity());
		press(calculator, "1112/");
		assertEquals("Enter Correct Pin", display(calculator).getHint().toString());
		press(calculator, "1111/");
		assertEquals("New Pin", display(calculator).getHint().toString());
		press(calculator, "2222/");
		assertEquals("2222", prefs().getString("pin", null));
		assertEquals(MainActivity.class, nextStarted(calculator));
		assertTrue(calculator.isFinishing());
	}

	@Test
	public void calculatorComputes() {
		prefs().edit().putString("pin", "1111").commit();
		Calculator calculator = calculator();
		press(calculator, "12+3=");
		assertEquals("15.0", display(calculator).getText().toString());
		press(calculator, "C8-3=");
		assertEquals("5.0", display(calculator).getText().toString());
		press(calculator, "=");
		assertEquals("3.0", display(calculator).getText().toString());
		press(calculator, "C6*7=");
		assertEquals("42.0", display(calculator).getText().toString());
		press(calculator, "C1234");
		assertEquals("1234", display(calculator).getText().toString());
		press(calculator, "5");
		assertEquals("", display(calculator).getText().toString());
	}

	@Test
	public void pinCalculatorUnlocksOnSavedPin() {
		prefs().edit().putString("pin", "2468").putString("set_bg", "2").commit();
		PinCalculator lock = Robolectric.buildActivity(PinCalculator.class).setup().get();
		assertEquals(WindowManager.LayoutParams.TYPE_BASE_APPLICATION, lock.getWindow().getAttributes().type);
		assertEquals(R.drawable.bg2, resId(lock.findViewById(R.id.rr).getBackground()));
		press(lock, "1357");
		assertEquals("", display(lock).getText().toString());
		assertEquals("Enter Correct Pin", display(lock).getHint().toString());
		assertFalse(lock.isFinishing());
		press(lock, "2*3=");
		assertEquals("6.0", display(lock).getText().toString());
		press(lock, "C2468");
		assertTrue(lock.isFinishing());

		// "/" and pin2 check what is shown: a wrong entry clears it.
		lock = Robolectric.buildActivity(PinCalculator.class).setup().get();
		press(lock, "12/");
		assertEquals("", display(lock).getText().toString());
		assertFalse(lock.isFinishing());
		press(lock, "13");
		lock.findViewById(R.id.pin2).performClick();
		assertEquals("Enter Correct Pin", display(lock).getHint().toString());
		assertFalse(lock.isFinishing());
	}

	@Test
	public void pinCalculatorWithoutPinAndBack() {
		prefs().edit().putString("set_bg", "7").commit();
		PinCalculator lock = Robolectric.buildActivity(PinCalculator.class).setup().get();
		assertEquals(R.drawable.bg4, resId(lock.findViewById(R.id.rr).getBackground()));
		press(lock, "5");
		assertTrue(lock.isFinishing());

		lock = Robolectric.buildActivity(PinCalculator.class).setup().get();
		back(lock);
		assertTrue(lock.isFinishing());
		assertEquals(SecondActivitvies.class, nextStarted(lock));
		lock = Robolectric.buildActivity(PinCalculator.class).setup().get();
		lock.findViewById(R.id.back).performClick();
		assertEquals(SecondActivitvies.class, nextStarted(lock));
	}
}
