/*
 * Toggles between playing the activity's video and showing its three text views, with the
 * activity's videoShown field as the shared mode flag.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class PlayToggleListener implements View.OnClickListener {
    final SecondActivitvies activity;

    PlayToggleListener(SecondActivitvies act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // Only 0 means text mode. Any other value, such as 2, is taken as video mode and switches
        // back to text.
        if (activity.videoShown == 0) {
            activity.videoShown = 1;
            activity.videoView.setVisibility(View.VISIBLE);
            activity.videoView.start();
            activity.pinText.setVisibility(View.INVISIBLE);
            activity.vlockText.setVisibility(View.INVISIBLE);
            activity.amountText.setVisibility(View.INVISIBLE);
        } else {
            // Reset to 0 first so the next click takes the play branch.
            activity.videoShown = 0;
            activity.videoView.setVisibility(View.INVISIBLE);
            activity.videoView.stopPlayback();
            activity.pinText.setVisibility(View.VISIBLE);
            activity.vlockText.setVisibility(View.VISIBLE);
            activity.amountText.setVisibility(View.VISIBLE);
        }
    }
}
