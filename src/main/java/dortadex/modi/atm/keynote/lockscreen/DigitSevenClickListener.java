/*
 * Forwards a press of the 7 key to the activity's shared digit handler, onDigitPressed, with no
 * other state change.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class DigitSevenClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	DigitSevenClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.onDigitPressed(7);
	}
}
