/*
 * Switches the lockscreen to mode 20 with a forgot-pin prompt, an empty amount field, a cleared
 * entry and hidden video. Any exception is ignored.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class ForgotPinClickListener2 implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	ForgotPinClickListener2(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		try {

			activity.messageText.setText("Enter Forgot Pin");
			activity.amountText.setText("");
			// Any mode other than 0 makes SubmitClickListener treat submit as PIN entry.
			activity.mode = 20;
			activity.clearEntry();
			activity.hideVideo();
		} catch (final Exception e) {

			// NoOp
		}
	}
}
