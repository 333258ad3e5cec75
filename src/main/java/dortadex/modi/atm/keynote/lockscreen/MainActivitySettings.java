/*
 * Settings screen for the lock screen app. On creation it builds and loads a banner ad, prepares
 * an interstitial ad, and starts MyService. It then wires the seek bar and buttons to listener
 * classes, each of which receives this activity. The lock toggle's label comes from the
 * "set_background" value in the "cube2settings" preferences, which defaults to "on". The remaining
 * public methods that take a View open other screens or a confirmation dialog, and the
 * interstitial is requested only when the back key is pressed, just before the activity finishes.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivitySettings extends Activity
{
	
	/**
	 * Created in onCreate, where it gets its unit id and listener; loaded only from onKeyDown.
	 */
	InterstitialAd interstitialAd=null;
	
	int pressCount=0;
	int lockMode=1;
	String pinStateA="h";
	String pinStateB="h";
	String pinStateC="h";
	String pinStateD="h";
	String pinStateE="h";

	String imageUrl1 = "http://images.example/one.jpg";
	String imageUrl2 = "http://images.example/two.jpg";
	String imageUrl3 = "http://images.example/three.jpg";
	String imageUrl4 = "http://images.example/four.jpg";
	String imageUrl5 = "http://images.example/five.jpg";

	private SeekBar seekBar=null;
	TextView scansText=null;
	
    private Button gestureButton;
    private Button imageMapButton; 
    Button lockButton;
    
    AdView bannerAd;
    
	/**
	 * The back key requests an interstitial ad and finishes the activity, and the listener
	 * attached in onCreate receives the load result. False is returned for every key, so the event
	 * is reported as not handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		 if (keyCode == KeyEvent.KEYCODE_BACK) 
		 {
			 interstitialAd.loadAd(new AdRequest.Builder().build());
			 this.finish();
		 }
		return false;
	}
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settingsactivity_main);
        
        // The banner is built in code rather than in the layout, sized BANNER, and appended to the
        // root view group before its first request is made.
        bannerAd = new AdView(this);  
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		LinearLayout layout=findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);         
		layout.addView(bannerAd, params);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		bannerAd.loadAd(adRequest);
  

	    interstitialAd=new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));

		startService(new Intent(MainActivitySettings.this, MyService.class));
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, MainActivitySettings.this));
		seekBar=findViewById(R.id.seek1);
		scansText=findViewById(R.id.scans);
		
		seekBar.setOnSeekBarChangeListener(new ScanCountSeekListener(MainActivitySettings.this));
		
		SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
        final SharedPreferences.Editor editor = settings.edit();
        String lockSetting = settings.getString("set_background", "on");
        
        
        gestureButton = findViewById(R.id.btn_gestureimage);
        lockButton = findViewById(R.id.more);
        
		// When the saved mode is "on", or is absent and so defaults to "on", the button offers to
		// switch it off. The value is written back so the key exists afterwards; otherwise the
		// button offers to switch the lock on.
		if(lockSetting.equals("on"))
	 	{
	 		lockButton.setText("Lock Screen Off");
	 		 
	        editor.putString("set_background","on");
	        editor.commit();
	 	}
	 	else
	 	{
	 		lockButton.setText("Lock Screen On");
	 		 
	 	} 
        
        gestureButton.setOnClickListener(new SettingsNoOpClickListener(MainActivitySettings.this) );


        imageMapButton = findViewById(R.id.btn_imagemapgestureview);
    
        lockButton.setOnClickListener(new LockScreenToggleListener(MainActivitySettings.this));
        
        imageMapButton.setOnClickListener( new SettingsIdleClickListener(MainActivitySettings.this));

     }
    
	@Override
	protected void onDestroy()
	{
		// Releases the banner created in onCreate before the activity's own teardown runs.
		bannerAd.destroy();
		super.onDestroy();
	}
    
   /**
    * Takes a View so it fits the android:onClick signature. Each of helps, pin, rate and preview
    * starts one fixed activity with an explicit intent and does not finish this one.
    */
   public void helps(View v) {
		 Intent intent= new Intent();
		 intent.setClass(MainActivitySettings.this, HelpMainActivity.class);
	   	 startActivity(intent);
	   	 return;
			
		}
	  
   public void pin(View v) {
	 Intent intent= new Intent();
	 intent.setClass(MainActivitySettings.this, Calculator.class);
   	 startActivity(intent);
   	 return;
		
	}
	  
   public void rate(View v) {
	 Intent intent= new Intent();
	 intent.setClass(MainActivitySettings.this, FFZpSelecttype.class);
   	 startActivity(intent);
   	 return;
		
     }
	  
	  
    public void preview(View v) {
	 Intent intent= new Intent();
	 intent.setClass(MainActivitySettings.this, LockscreenActivitvies.class);
   	 startActivity(intent);
   	 return;
		
	}
	  
	
	  /**
	   * Yes hands off to LiveWallpaperDialogListener and No to SettingsDialogNoOpListener, both
	   * built with this activity, so the dialog itself changes nothing.
	   */
	  public void test(View v) 
	  {
	    //Code for Dailog for alert	
		  
		  AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivitySettings.this);

			// set title
			alertDialogBuilder.setTitle("Do you want set "+getString(R.string.app_name)+" as live wallpaper");

			// set dialog message
			alertDialogBuilder
				.setPositiveButton("Yes",new LiveWallpaperDialogListener(MainActivitySettings.this))
				.setNegativeButton("No",new SettingsDialogNoOpListener(MainActivitySettings.this));

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
	  }
}
