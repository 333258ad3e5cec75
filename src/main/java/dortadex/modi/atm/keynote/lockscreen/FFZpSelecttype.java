/*
 * Background picker with an ad banner and a rate-app link: right() steps a 0–9 index through the
 * bg1–bg10 drawables, and apply() saves that choice and opens LockscreenActivitvies. onCreate must
 * run first, since it binds backgroundLayout and creates the interstitial that the back key loads.
 * The screen always starts on bg1 with the index at 0, whatever set_bg already holds.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FFZpSelecttype extends Activity {
    AdView adView;
    LinearLayout backgroundLayout;
    FrameLayout foregroundLayout;
    int counter=0;
    protected boolean _active = true;
    protected int _splashTime = 1000;

    InterstitialAd interstitialAd=null;
    int selectedIndex = 0;

    /**
     * Index of the background on show; index n shows drawable bg(n+1).
     */
    int image = 0;
    String str="bg31";
    String last="clock31";


    /**
     * Stores the index plus one, so the numbering matches the drawables: index 0 saves "1" and
     * index 9 saves "10".
     */
    public void apply(View v){

        SharedPreferences pref=this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=pref.edit();
        editor.putString("set_bg", ""+(image+1));
        editor.commit();
        startActivity(new Intent().setClass(this, LockscreenActivitvies.class));

    }

    /**
     * Tries the store app's market: scheme first. If no app handles it, startActivity throws and
     * the catch opens the same listing over https instead.
     */
    public void left(View v){
        try {
            String url = "market://details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ffzpselect);
        backgroundLayout = this.findViewById(R.id.yearbg);
        foregroundLayout = this.findViewById(R.id.yearfg);
        findViewById(R.id.imageview1).setOnClickListener(clickListener);

        // The banner is built in code and appended to rootViewGroup, so that layout must already
        // be inflated by setContentView.
        adView=new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(this));


        LinearLayout layout = findViewById(R.id.rootViewGroup);
        // The banner fills the width and takes only its own height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

        layout.addView(adView, params);


        AdRequest adRequest = new AdRequest.Builder()

                .build();

        adView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialAd, this));
        SharedPreferences pref=this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        // set_bg holds the text that apply() writes, defaulting to "1".
        str=pref.getString("set_bg", "1");

        backgroundLayout.setBackgroundResource(R.drawable.bg1);

    }



    /**
     * A field initializer runs when the object is built, before onCreate, so this listener already
     * exists when onCreate attaches it to imageview1.
     */
    private View.OnClickListener clickListener=new CamPrefClickListener(this);
    /**
     * Back starts an interstitial request through the listener set in onCreate and then closes the
     * screen. Every key returns false, the back key included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK){
            AdRequest adRequest = new AdRequest.Builder()

                    .build();

            interstitialAd.loadAd(adRequest);

            finish();
        }
        return false;
    }

    /**
     * Advances the index with wrap-around: at 8 it moves to 9 and shows bg10, and at 9 it drops to
     * the else branch and returns to 0 and bg1.
     */
    public void right(View v){

        int checkValue = 9;
        if(image < checkValue ){
            image += 1;
            if (image == 0) {
                backgroundLayout.setBackgroundResource(R.drawable.bg1);
            }
            else if (image == 1) {
                backgroundLayout.setBackgroundResource(R.drawable.bg2);
            }
            else if (image == 2) {
                backgroundLayout.setBackgroundResource(R.drawable.bg3);
            }
            else if (image == 3) {
                backgroundLayout.setBackgroundResource(R.drawable.bg4);
            }
            else if (image == 4) {
                backgroundLayout.setBackgroundResource(R.drawable.bg5);
            }
            else if (image == 5) {
                backgroundLayout.setBackgroundResource(R.drawable.bg6);
            }
            else if (image == 6) {
                backgroundLayout.setBackgroundResource(R.drawable.bg7);
            }
            else if (image == 7) {
                backgroundLayout.setBackgroundResource(R.drawable.bg8);
            }
            else if (image == 8) {
                backgroundLayout.setBackgroundResource(R.drawable.bg9);
            }
            else if (image == 9) {
                backgroundLayout.setBackgroundResource(R.drawable.bg10);
            }
        } else {
            image = 0;
            backgroundLayout.setBackgroundResource(R.drawable.bg1);
        }


    }



    /**
     * Asks for confirmation before going any further. The two listener objects handle the Yes and
     * No choices.
     */
    public void setwall(View v){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want set " + getString(R.string.app_name)+ " as live wallpaper");
        builder.setPositiveButton("Yes",new LiveWallpaperDialogListener2(this));
        builder.setNegativeButton("No",new NoOpDialogListener(this));
        builder.show();
    }

}
