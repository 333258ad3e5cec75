/*
 * Dialog button listener that ignores the click. The activity reference it keeps is never read.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {

	final FFZpSelecttype	activity;

	NoOpDialogListener(final FFZpSelecttype activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		// NoOp
	}
}
