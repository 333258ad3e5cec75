package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

/**
 * Full-screen lock screen themed as a cash machine. While mode is 0 the digit keys build an
 * amount, in mode 20 they build the unlock command, and in any other mode they build a 4-digit
 * PIN.
 */
public class LockscreenActivitvies extends Activity {
	public static BroadcastReceiver batteryReceiver;

	TextView messageText;

	Button pinButton, helpButton, digitButton1, digitButton2, digitButton3, digitButton4,
    digitButton5, digitButton6, digitButton7, digitButton8,
    digitButton9, digitButton0, modiButton;

	double tempAmount, pinValue;

	public LinearLayout  cashLayout;

	Timer timer;

	TextView networkText;
	ImageView statusImage;
	AnimationDrawable animation;

	VideoView videoView;
	TextView pinDisplay;

	/**
	 * Replaced in onCreate by the "voice" preference, which MainActivity writes. Its default is
	 * "1234".
	 */
	public String voicePin = "1234";
	public String voiceInput = "";
    int counter = 0;
    /**
     * The sentinel "no" means no PIN is saved, and then any 4 digits are accepted.
     */
    String savedPin = "no";

    TextView batteryLevelText, amountText;
    int videoPlaying = 0;
    int mode = 0;
    int enteredAmount = 2;
    /**
     * This static field holds the activity itself, so it stays reachable after the activity
     * finishes.
     */
    private static Context activityContext;
    public String pinEntry ="";
	Character lastKey = 'q';
	InterstitialAd interstitialAd = null;
	int tapCount = 0;


	/**
	 * The window is already added here; from Android 4.0 on its type can no longer change.
	 */
	@Override
	public void onAttachedToWindow() {
		this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		super.onAttachedToWindow();
	}

	/**
	 * Left empty so the back button cannot dismiss the screen through the default handling.
	 */
	@Override
	public void onBackPressed() {
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		activityContext = this;

		// Android requires window features to be requested before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		setContentView(R.layout.phonestateget1);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this));

		Button open = findViewById(R.id.be);
		open.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	           LockscreenActivitvies.this.speak(v);
	        }
		});

		cashLayout = findViewById(R.id.cash);
		cashLayout.setVisibility(View.INVISIBLE);
		cashLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LockscreenActivitvies.this.but(v);
			}
		});
		videoView = findViewById(R.id.video_view);
		MediaController mc = new MediaController(this);

        // Set the media controller buttons
        mc.setAnchorView(videoView);
        videoView.setMediaController(mc);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131099651"));
        pinDisplay = findViewById(R.id.psw);
		// This must run after pinDisplay is assigned, because clearEntry writes to it.
		clearEntry();

        modiButton = findViewById(R.id.modi);
		modiButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	if (videoPlaying == 1){
	        		hideVideo();
	        	} else {
	        		showVideo();
	        	}
	        }
		});

        digitButton1 = findViewById(R.id.b1);
		digitButton1.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(1);}        });
        digitButton2 = findViewById(R.id.b2);
		digitButton2.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(2);}        });
        digitButton3 = findViewById(R.id.b3);
		digitButton3.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(3);}        });
        digitButton4 = findViewById(R.id.b4);
		digitButton4.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(4);}        });
        digitButton5 = findViewById(R.id.b5);
		digitButton5.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(5);}        });
        digitButton6 = findViewById(R.id.b6);
		digitButton6.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(6);}        });
        digitButton7 = findViewById(R.id.b7);
		digitButton7.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(7);}        });
        digitButton8 = findViewById(R.id.b8);
		digitButton8.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(8);}        });
        digitButton9 = findViewById(R.id.b9);
		digitButton9.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(9);}        });
        digitButton0 = findViewById(R.id.b0);
		digitButton0.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {onDigitPressed(0);}        });
		findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
		findViewById(R.id.clear).setOnClickListener(new ClearAmountClickListener2(this));
		findViewById(R.id.forgot).setOnClickListener(new ForgotPinClickListener2(this));
		findViewById(R.id.exit).setOnClickListener(new RefreshClickListener2(this));

		DigitalClock clock = findViewById(R.id.digitalClock1);
	    clock.setTypeface(Typeface.createFromAsset(getAssets(),"DIGIRT_.TTF"));

		pinButton = findViewById(R.id.bx);
		pinButton.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	LockscreenActivitvies.this.pin(v);
	        }
		});
		helpButton = findViewById(R.id.help);
		helpButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				LockscreenActivitvies.this.speak(v);
			}
		});

		// Settings are shared with MainActivity through this file name. set_bg must be "1" to
		// "10". Any other value falls back to bg1.
		SharedPreferences pref = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		String setbg = pref.getString("set_bg", "1");
        savedPin=pref.getString("pin","no");
         voicePin=pref.getString("voice","1234");

		FrameLayout backgroundLayout = findViewById(R.id.framlay);
		backgroundLayout.setBackgroundResource(R.drawable.bg1);
		if(setbg.equals("1")){
			backgroundLayout.setBackgroundResource(R.drawable.bg1);
		}else if(setbg.equals("2")){
					backgroundLayout.setBackgroundResource(R.drawable.bg2);
		}else if(setbg.equals("3")){
					backgroundLayout.setBackgroundResource(R.drawable.bg3);
		}else if(setbg.equals("4")){
					backgroundLayout.setBackgroundResource(R.drawable.bg4);
		}else if(setbg.equals("5")){
					backgroundLayout.setBackgroundResource(R.drawable.bg5);
		}else if(setbg.equals("6")){
					backgroundLayout.setBackgroundResource(R.drawable.bg6);
		}else if(setbg.equals("7")){
					backgroundLayout.setBackgroundResource(R.drawable.bg7);
		}else if(setbg.equals("8")){
					backgroundLayout.setBackgroundResource(R.drawable.bg8);
		}else if(setbg.equals("9")){
					backgroundLayout.setBackgroundResource(R.drawable.bg9);
        }else if(setbg.equals("10")){
					backgroundLayout.setBackgroundResource(R.drawable.bg10);
        }else{
		backgroundLayout.setBackgroundResource(R.drawable.bg1);
		}
		networkText=findViewById(R.id.network);
		statusImage=findViewById(R.id.status);
		batteryLevelText = findViewById(R.id.batteryLevel);
        messageText = findViewById(R.id.vlock);
		messageText.setText("Enter Amount");
		amountText = findViewById(R.id.amount);
		amountText.setText("");

		TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String carrierName = manager.getSimOperatorName();

		      networkText.setText(carrierName);
		      registerBatteryReceiver();
	}

	/**
	 * Each call replaces the static reference with a new receiver registered on this activity. The
	 * battery broadcast is sticky, so the current level arrives as soon as the receiver is
	 * registered.
	 */
	public void registerBatteryReceiver() {
		batteryReceiver = new BatteryLevelReceiver(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		registerReceiver(batteryReceiver, filter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

    /**
     * The back key starts an ad load and finishes. Every key, back included, returns false.
     */
    @Override
   	public boolean onKeyDown(int keyCode, KeyEvent event) {
   		if(keyCode == KeyEvent.KEYCODE_BACK)
   		{
   			interstitialAd.loadAd(new AdRequest.Builder().build());
   			finish();
   		}
   		return false;
   	}

	/**
	 * Only menu ids 1, 3, 4 and 5 are handled, and only 4 closes the screen. Other ids go to
	 * super.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 3:
		{
			System.out.println("..............................");
			break;
		}
		case 5:
		{
			System.out.println("..............................");
			break;
		}
		case 1:
		{
			System.out.println("..............................");
			break;
		}
		case 4:
		{
			System.out.println("..............................");
			finish();
			break;
		}
		default :
			return super.onOptionsItemSelected(item);

		}
		return true;
	}

	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		return true;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * The reference is nulled after cancelling, so a later resume does not cancel the same timer
	 * again.
	 */
	protected void onResume() {
		super.onResume();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

	}

	public void speak(View view)
	{
	}

	/**
	 * The ad load starts and the activity finishes straight away, without waiting for the load.
	 */
	public void showAdAndFinish()
	{
		interstitialAd.loadAd(new AdRequest.Builder().build());
		finish();
	}

	/**
	 * Puts the screen back to PIN entry by hiding the cash panel opened after a 4-digit entry.
	 */
	public void pin(View v) {
        pinButton.setVisibility(View.VISIBLE);
        cashLayout.setVisibility(View.INVISIBLE);
	}

	public void but(View v) {
	}

	/**
	 * videoPlaying must stay in step with the video's visibility, because the modi button toggles
	 * on it.
	 */
	public void showVideo() {
        videoPlaying = 1;
        videoView.setVisibility(VideoView.VISIBLE);
        videoView.start();
        pinDisplay.setVisibility(View.INVISIBLE);
        messageText.setVisibility(View.INVISIBLE);
        amountText.setVisibility(View.INVISIBLE);
	}

	public void hideVideo() {
        videoPlaying = 0;
        videoView.setVisibility(VideoView.INVISIBLE);
        videoView.stopPlayback();
        pinDisplay.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.VISIBLE);
        amountText.setVisibility(View.VISIBLE);
	}

	public void but2(View v) {
		finish();
	}

    /**
     * Resets the PIN entry, its value and tempAmount. 'q' is the "no last key" marker.
     */
    final void clearEntry() {pinEntry = ""; lastKey='q'; pinValue=0.0; tempAmount=0.0; pinDisplay.setText("");}

    /**
     * In mode 20 the unlock check runs first. The mode 0 and PIN branches are independent ifs, so
     * they run after it.
     */
    final void onDigitPressed(int digit) {
	    String amt="";
		if(mode==20) {
			voiceInput = voiceInput + digit;

			// Entry only grows, so a match happens only when the typed digits equal the stored
			// command exactly. It also finishes on "1234", whatever the stored command is.
			if (voiceInput.equals(voicePin)) {
				showAdAndFinish();
			}

			if (voiceInput.equals("1234")) {
				showAdAndFinish();
			}
		}

        if(mode==0) {
            try{

            	// Any exception thrown while hiding the video is swallowed, so typing continues.
            	hideVideo();

            } catch (Exception e) {}
            amt = amountText.getText().toString();
            amountText.setText(amt+digit);
            // Once the amount reaches 6 characters, it restarts from the new digit. For example,
            // "12345" plus 6 gives "123456", which becomes "6". Reaching 5 characters shows the
            // video and the limit message.
            if(amountText.getText().toString().length()>=6){amountText.setText(""+digit);}
            else if(amountText.getText().toString().length()>=5){
            	showVideo();
                Toast.makeText(getApplicationContext(), "Enter Amount Less than 2000 rs due to demonetiation of old 500 and 1000 Rs.", Toast.LENGTH_SHORT).show();
            	messageText.setText("Enter Max 2000 Rs");
            }
       } else {
           try{

        	   	// After a 5th digit the whole entry clears, and that digit is dropped too. For
        	   	// example, "1234" plus 5 gives "", so the next attempt starts fresh.
        	   	pinEntry=pinEntry+Integer.toString(digit);
                if(pinEntry.length()>4){clearEntry();}
                else {
                    // At most 4 digits reach this parse, so the value fits an int. An example is
                    // "0042", which gives 42.
                    pinValue = Integer.valueOf(pinEntry);
                    pinDisplay.setText(pinEntry);
                }
                if(pinEntry.length() == 4)
                {
                   // With no saved PIN, any 4 digits open the cash panel and play the sound. A
                   // wrong PIN shows a message and clears the entry.
                   if(savedPin.equals("no"))
                   {
                	   cashLayout.setVisibility(View.VISIBLE);
                	   pinDisplay.setVisibility(View.INVISIBLE);
                	   messageText.setVisibility(View.INVISIBLE);
                	   amountText.setVisibility(View.INVISIBLE);
                	   // MediaPlayer.create returns null on failure. The resulting exception is
                	   // caught below, and the panel stays visible.
                	   MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.cash);
                       mPlayer.setLooping(false);
                       mPlayer.start();
                   }
               else if(savedPin.equals(pinEntry))
                    {
                	   cashLayout.setVisibility(View.VISIBLE);
                	   pinDisplay.setVisibility(View.INVISIBLE);
                	   messageText.setVisibility(View.INVISIBLE);
                	   amountText.setVisibility(View.INVISIBLE);
                	   MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.cash);
                       mPlayer.setLooping(false);
                       mPlayer.start();
                   	}
                   else
                    {
                       messageText.setText("Enter Correct Pin");
                       clearEntry();
                   }
                }

            } catch (Exception e) {}
        }
    }
}
