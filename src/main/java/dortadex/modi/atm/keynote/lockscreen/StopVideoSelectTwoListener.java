/*
 * Click handler for digit 2. It first hides and stops the video and shows the PIN and lock texts
 * again, then records the digit.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class StopVideoSelectTwoListener implements android.view.View.OnClickListener {
    final SecondActivitvies activity;

    StopVideoSelectTwoListener(SecondActivitvies act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.videoView.setVisibility(View.INVISIBLE);
        activity.videoView.stopPlayback();
        activity.pinText.setVisibility(View.VISIBLE);
        activity.vlockText.setVisibility(View.VISIBLE);
        activity.onDigitEntered(2);
    }
}
