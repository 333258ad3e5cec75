/*
 * Help screen locked to portrait with the display kept on. A banner ad is appended to
 * rootViewGroup when the screen is created, and the back key loads an interstitial before
 * finishing.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HelpMainActivity extends Activity{

    private boolean helpFlag = false;
    InterstitialAd interstitialAd=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        // The orientation is fixed and the window is kept awake for as long as this activity is
        // shown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         AdView adView= new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(this));
        // findViewById only finds rootViewGroup because setContentView has already inflated the
        // help layout.
        LinearLayout layout = findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, params);



        AdRequest adRequest = new AdRequest.Builder()

                .build();


        adView.loadAd(adRequest);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this));

    }
    /**
     * Click target for the layout. Its body is empty, so a tap has no effect.
     */
    public void starts(View v){
    }


    /**
     * The interstitial created in onCreate is requested on back, so onCreate must have run. The
     * method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AdRequest adRequest = new AdRequest.Builder()

                    .build();

            interstitialAd.loadAd(adRequest);

            finish();
        }
        return false;
    }
}
