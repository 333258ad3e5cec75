/*
 * Shows battery state on the lock screen from battery broadcasts, as a percent text and a status
 * image. While the device is charging, the image is an animated drawable that is started later
 * through StartChargeAnimationRunnable. Otherwise one of five level pictures is chosen in
 * 20-percent bands, with a fallback for percentages outside 0 to 100.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver
{
  final SecondActivitvies secondActivity;

  BatteryReceiver(SecondActivitvies activity)
  {
    this.secondActivity = activity;
  }
  public void onReceive(Context context, Intent intent) {
    // Defaults of 1 keep the division defined when an extra is missing; e.g. level 45 of scale 100
    // gives 45%.
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 1);
    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
    int percent = level * 100 / scale;
    this.secondActivity.batteryLevelText.setText(String.valueOf(percent) + "%");
    try {
      if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING) {
        // The background is set before it is read back, so the AnimationDrawable taken from the
        // status view is this new drawable.
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.progress_animation02);

        this.secondActivity.animation = ((AnimationDrawable)this.secondActivity.rootLayout
          .findViewById(R.id.status).getBackground());

        // Posting defers the start until the view's message queue runs it, after the new
        // background is in place.
        this.secondActivity.statusImage.post(new StartChargeAnimationRunnable(this));
      }
      else if (percent <= 20)
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.b1);
      else if ((percent > 20) && (percent <= 40))
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.b2);
      else if ((percent > 40) && (percent <= 60))
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.b3);
      else if ((percent > 60) && (percent <= 80))
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.b4);
      else if ((percent > 80) && (percent <= 100)) {
        // Bands are 0–20 b1, 21–40 b2, 41–60 b3, 61–80 b4 and 81–100 b5; e.g. 55 gives b3.
        this.secondActivity.statusImage.setBackgroundResource(R.drawable.b5);
      }
      else if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) != BatteryManager.BATTERY_STATUS_FULL)
      {
        // Reached only when the percent is below 0 or above 100 and the status is not full.
        if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_NOT_CHARGING)
          this.secondActivity.statusImage.setBackgroundResource(R.drawable.b6);
        else
          this.secondActivity.statusImage.setBackgroundResource(R.drawable.b5);
      }
    }
    catch (Exception e) {
    }
  }
}
