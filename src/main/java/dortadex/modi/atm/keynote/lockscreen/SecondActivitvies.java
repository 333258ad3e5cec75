package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * The lock screen, opened by lockScreenReeiver on screen off. Its layout is laid over every other
 * window through windowManager, the scanner under the cash-machine panel. While mode is 0 the
 * digit keys build an amount, in mode 20 the forgot command, and in any other mode a 4-digit PIN.
 */
public class SecondActivitvies extends Activity {

	WindowManager	windowManager;
	View	rootLayout;
	TextView	batteryLevelText, vlockText, amountText, pinText;
	ImageView	statusImage;
	AnimationDrawable	animation;
	LinearLayout	cashLayout;
	VideoView	videoView;
	BroadcastReceiver	batteryReceiver;
	int	videoShown	= 0;
	int	mode	= 0;
	int	enteredAmount;
	/**
	 * "no" means no PIN is saved, and then any 4 digits are accepted.
	 */
	String	savedPin	= "no";
	String	enteredPin	= "";
	String	voicePin	= "1234";
	String	voiceInput	= "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		SharedPreferences pref = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		savedPin = pref.getString("pin", "no");
		voicePin = pref.getString("voice", "1234");

		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		rootLayout = getLayoutInflater().inflate(R.layout.lockscreen, null);
		batteryLevelText = rootLayout.findViewById(R.id.batteryLevel);
		statusImage = rootLayout.findViewById(R.id.status);
		vlockText = rootLayout.findViewById(R.id.vlock);
		vlockText.setText("Enter Amount");
		amountText = rootLayout.findViewById(R.id.amount);
		pinText = rootLayout.findViewById(R.id.psw);
		cashLayout = rootLayout.findViewById(R.id.cash);
		cashLayout.setVisibility(View.INVISIBLE);
		videoView = rootLayout.findViewById(R.id.video_view);
		videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131099651"));

		rootLayout.findViewById(R.id.b0).setOnClickListener(new KeypadDigit0Listener(this));
		rootLayout.findViewById(R.id.b1).setOnClickListener(new SelectOneListener(this));
		rootLayout.findViewById(R.id.b2).setOnClickListener(new StopVideoSelectTwoListener(this));
		rootLayout.findViewById(R.id.b3).setOnClickListener(new SelectThreeListener(this));
		rootLayout.findViewById(R.id.b4).setOnClickListener(new SelectFourListener(this));
		rootLayout.findViewById(R.id.b5).setOnClickListener(new SelectFiveListener(this));
		rootLayout.findViewById(R.id.b6).setOnClickListener(new SelectSixListener(this));
		rootLayout.findViewById(R.id.b7).setOnClickListener(new KeypadDigit7Listener(this));
		rootLayout.findViewById(R.id.b8).setOnClickListener(new KeypadDigit8Listener(this));
		rootLayout.findViewById(R.id.b9).setOnClickListener(new KeypadDigit9Listener(this));
		rootLayout.findViewById(R.id.submit).setOnClickListener(new AmountKeyClickListener(this));
		rootLayout.findViewById(R.id.clear).setOnClickListener(new ClearAmountClickListener(this));
		rootLayout.findViewById(R.id.forgot).setOnClickListener(new ForgotPinClickListener(this));
		rootLayout.findViewById(R.id.exit).setOnClickListener(new RefreshClickListener(this));
		rootLayout.findViewById(R.id.modi).setOnClickListener(new PlayToggleListener(this));

		// TYPE_PHONE lays the lock screen over other apps, as HUD does.
		windowManager.addView(rootLayout, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSLUCENT));

		batteryReceiver = new BatteryReceiver(this);
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	/**
	 * Every way out ends here or in exitLockScreen: the scanner only finishes.
	 */
	@Override
	protected void onDestroy() {

		unregisterReceiver(batteryReceiver);
		removeOverlay();
		super.onDestroy();
	}

	/**
	 * A view that the window manager holds has a parent, and loses it on removeView.
	 */
	void removeOverlay() {

		if (rootLayout.getParent() != null)
			windowManager.removeView(rootLayout);
	}

	void exitLockScreen() {

		removeOverlay();
		finish();
	}

	void showVideo() {

		videoShown = 1;
		videoView.setVisibility(View.VISIBLE);
		videoView.start();
		pinText.setVisibility(View.INVISIBLE);
		vlockText.setVisibility(View.INVISIBLE);
		amountText.setVisibility(View.INVISIBLE);
	}

	void hideVideo() {

		videoShown = 0;
		videoView.setVisibility(View.INVISIBLE);
		videoView.stopPlayback();
		pinText.setVisibility(View.VISIBLE);
		vlockText.setVisibility(View.VISIBLE);
		amountText.setVisibility(View.VISIBLE);
	}

	void clearEntry() {

		enteredPin = "";
		pinText.setText("");
	}

	/**
	 * The rules of LockscreenActivitvies.onDigitPressed: in mode 20 the forgot command (or 1234)
	 * closes the lock screen; mode 0 builds the amount; other modes build the PIN, where a fifth
	 * digit clears the entry and four digits are checked.
	 */
	void onDigitEntered(int digit) {

		if (mode == 20) {
			voiceInput = voiceInput + digit;
			if (voiceInput.equals(voicePin) || voiceInput.equals("1234"))
				exitLockScreen();
		}

		if (mode == 0) {
			hideVideo();
			amountText.setText(amountText.getText().toString() + digit);
			if (amountText.length() >= 6) {
				amountText.setText("" + digit);
			} else if (amountText.length() >= 5) {
				showVideo();
				Toast.makeText(getApplicationContext(), "Enter Amount Less than 2000 rs due to demonetiation of old 500 and 1000 Rs.", Toast.LENGTH_SHORT).show();
				vlockText.setText("Enter Max 2000 Rs");
			}
			return;
		}

		enteredPin = enteredPin + digit;
		if (enteredPin.length() > 4)
			clearEntry();
		else
			pinText.setText(enteredPin);

		if (enteredPin.length() == 4) {
			if (savedPin.equals("no") || savedPin.equals(enteredPin)) {
				cashLayout.setVisibility(View.VISIBLE);
				pinText.setVisibility(View.INVISIBLE);
				vlockText.setVisibility(View.INVISIBLE);
				amountText.setVisibility(View.INVISIBLE);
				// MediaPlayer.create returns null when the sound can't be played.
				MediaPlayer player = MediaPlayer.create(this, R.raw.cash);
				if (player != null)
					player.start();
			} else {
				vlockText.setText("Enter Correct Pin");
				clearEntry();
			}
		}
	}
}
