/*
 * Turns a battery broadcast into a percentage label and a status image on the lockscreen activity.
 * While charging, the background becomes an animation, and a posted runnable starts it. Otherwise
 * the level picks one of five static images. Any exception in the image step is ignored.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;

class BatteryLevelReceiver extends BroadcastReceiver {

	final LockscreenActivitvies	activity;

	BatteryLevelReceiver(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {

		// Integer division scales the raw level to percent: level 45 of scale 50 gives 90. If both
		// extras are missing they default to 1, which gives 100.
		final int level = ((intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 1) * 100) / intent
				.getIntExtra(BatteryManager.EXTRA_SCALE, 1));
		activity.batteryLevelText.setText(String.valueOf(level) + "%");

		// we're going to start animating shmoo on the fly...

		try {
			if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_CHARGING) {

				activity.statusImage
						.setBackgroundResource(R.drawable.progress_animation02);

				// Reads the animation back from the view with id status. The cast throws if that
				// background is not an AnimationDrawable, and the catch below swallows it.
				activity.animation = (AnimationDrawable) activity.findViewById(
						R.id.status).getBackground();

				// Starting is posted, not done inline, so it runs from the view's queue after the
				// new background is set.
				activity.statusImage.post(new BatteryAnimationRunnable(this));

			} else if (level <= 20) {

				activity.statusImage.setBackgroundResource(R.drawable.b1);

			} else if (level > 20 && level <= 40) {

				activity.statusImage.setBackgroundResource(R.drawable.b2);

			} else if (level > 40 && level <= 60) {

				activity.statusImage.setBackgroundResource(R.drawable.b3);

			} else if (level > 60 && level <= 80) {

				activity.statusImage.setBackgroundResource(R.drawable.b4);

			} else if (level > 80 && level <= 100) {

				activity.statusImage.setBackgroundResource(R.drawable.b5);

			} else {

				// Reached only when level is above 100. A full status then leaves the image
				// unchanged.
				if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) != BatteryManager.BATTERY_STATUS_FULL) {

					if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {

						activity.statusImage
								.setBackgroundResource(R.drawable.b6);

					} else {

						activity.statusImage.setBackgroundResource(R.drawable.b5);
					}
				}
			}
		} catch (final Exception e) {

			// nothing
		}
	}
}
