package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Sets the unlock command. It is stored under "voice" in the same preference file the lock screen
 * reads.
 */
public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {
	EditText messageInput;
	int pressCount = 0;
	/**
	 * Written unchanged by pin(). The lock screen compares its digit entry against this value.
	 */
	String unlockCommand = "unlock";
	InterstitialAd interstitialAd = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voiceactivity_main);

		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout layout = findViewById(R.id.rootViewGroup);
		layout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);

		messageInput = findViewById(R.id.edit_message);
		messageInput.addTextChangedListener(new MessageTextWatcher(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this));

	}

    @Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long
			               id) {
		// An item was selected. You can retrieve the selected item using
		// parent.getItemAtPosition(pos)
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Another interface callback
	}

    /**
     * Back resets the command to "1234" and says so in a toast. It then returns RESULT_OK with a
     * "result" extra of 0.
     */
    @Override
   	public boolean onKeyDown(int keyCode, KeyEvent event) {
   		if(keyCode == KeyEvent.KEYCODE_BACK)
   		{
   			interstitialAd.loadAd(new AdRequest.Builder().build());
   			SharedPreferences pref = getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
 			editor.putString("voice","1234");
			// commit writes synchronously, so the value is saved before finish.
			editor.commit();
			Toast.makeText(getApplicationContext(),"Default Forgot command : 1234 ",Toast.LENGTH_LONG).show();
			Intent data = new Intent();
			data.putExtra("result", 0);
			setResult(RESULT_OK, data);
			finish();
   		}
   		return false;
   	}

    /**
     * Saves the current command and then returns the same result as the back key.
     */
    public void pin(View v){
		
    	 	SharedPreferences pref = getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("voice",unlockCommand);
			editor.commit();
			interstitialAd.loadAd(new AdRequest.Builder().build());
			Intent data = new Intent();
			data.putExtra("result", 0);
			setResult(RESULT_OK, data);
			finish();
	}

	public void speak(View v){
    	
    	Intent intent1 = new Intent().setClass(this,
				HelpMainActivity.class);
		startActivity(intent1);
		
	}

}
