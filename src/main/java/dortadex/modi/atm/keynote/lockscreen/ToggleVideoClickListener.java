/*
 * Toggles between playing the video and showing the entry views. It uses activity.videoPlaying as
 * a 0/1 flag shared with the activity.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

class ToggleVideoClickListener implements View.OnClickListener {

	final LockscreenActivitvies	activity;

	ToggleVideoClickListener(final LockscreenActivitvies activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {

		// Any value other than 0 counts as playing, so the next click stops the video and resets
		// the flag to 0.
		if (activity.videoPlaying == 0) {

			activity.videoPlaying = 1;
			activity.videoView.setVisibility(VideoView.VISIBLE);
			activity.videoView.start();

			activity.pinDisplay.setVisibility(TextView.INVISIBLE);
			activity.messageText.setVisibility(View.INVISIBLE);
			activity.amountText.setVisibility(View.INVISIBLE);
		} else {

			activity.videoPlaying = 0;
			activity.videoView.setVisibility(VideoView.INVISIBLE);
			// Stopping playback, not just hiding the view, means the next start plays from a
			// stopped state.
			activity.videoView.stopPlayback();

			activity.pinDisplay.setVisibility(TextView.VISIBLE);
			activity.messageText.setVisibility(View.VISIBLE);
			activity.amountText.setVisibility(View.VISIBLE);
		}
	}
}
