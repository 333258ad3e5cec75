/*
 * Forwards a press of the 8 key to the activity's shared digit handler, onDigitPressed, with no
 * other state change.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class DigitEightClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	DigitEightClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		activity.onDigitPressed(8);
	}
}
