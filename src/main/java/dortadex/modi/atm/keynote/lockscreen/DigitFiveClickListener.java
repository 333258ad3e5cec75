/*
 * Forwards a press of the 5 key to the activity's shared digit handler, onDigitPressed, with no
 * other state change.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class DigitFiveClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	DigitFiveClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.onDigitPressed(5);
	}
}
