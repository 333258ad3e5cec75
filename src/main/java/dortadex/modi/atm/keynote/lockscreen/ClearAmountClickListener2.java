/*
 * Resets the lockscreen to amount entry: the prompt, an empty amount field, mode 0, a cleared
 * entry and hidden video. Any exception is ignored.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class ClearAmountClickListener2 implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	ClearAmountClickListener2(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		try {

			activity.messageText.setText("Enter Amount");
			activity.amountText.setText("");
			// Mode 0 is the amount step that SubmitClickListener checks first.
			activity.mode = 0;
			activity.clearEntry();
			activity.hideVideo();
		} catch (final Exception e) {

			// NoOp
		}
	}
}
