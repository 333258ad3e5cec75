/*
 * Stops and hides the video, shows the PIN and message views again, then passes digit 2 to the
 * activity's digit handler.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

class DigitTwoClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	DigitTwoClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		/** stop the video and show the entry texts again */
		activity.videoView.setVisibility(VideoView.INVISIBLE);
		activity.videoView.stopPlayback();

		activity.pinDisplay.setVisibility(TextView.VISIBLE);
		activity.messageText.setVisibility(View.VISIBLE);

		// Unlike the other digit keys, this one also ends playback first. videoPlaying and
		// amountText visibility are left as they were.
		activity.onDigitPressed(2);
	}
}
