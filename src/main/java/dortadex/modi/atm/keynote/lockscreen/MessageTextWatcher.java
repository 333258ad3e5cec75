package dortadex.modi.atm.keynote.lockscreen;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps unlockCommand equal to the text typed in edit_message, so pin() saves what was typed.
 */
class MessageTextWatcher implements TextWatcher {

	final MainActivity	activity;

	MessageTextWatcher(final MainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void afterTextChanged(final Editable s) {

		activity.unlockCommand = s.toString();
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}
}
