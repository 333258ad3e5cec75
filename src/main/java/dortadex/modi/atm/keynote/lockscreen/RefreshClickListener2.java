/*
 * Hands the click straight to the activity's showAdAndFinish, with no check of mode or entry.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class RefreshClickListener2 implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	RefreshClickListener2(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.showAdAndFinish();
	}
}
