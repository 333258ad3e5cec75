/*
 * Forwards a press of the 9 key to the activity's shared digit handler, onDigitPressed, with no
 * other state change.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class DigitNineClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	DigitNineClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.onDigitPressed(9);
	}
}
