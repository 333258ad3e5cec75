/*
 * Only a click from the view with id imageview1 acts. It writes false under "is" and "1" under
 * "cam" in the private "cam" preferences; other ids do nothing.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CamPrefClickListener implements View.OnClickListener {

	final FFZpSelecttype	activity;

	CamPrefClickListener(final FFZpSelecttype activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		switch (v.getId()) {
		case R.id.imageview1:

			// share preferences
			SharedPreferences sharedPreferences = activity
					.getSharedPreferences("cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();

			editor.putBoolean("is", false);
			editor.putString("cam", "1");

			// commit writes synchronously, so the values are stored before onClick returns.
			editor.commit();
			break;
		}
	}
}
