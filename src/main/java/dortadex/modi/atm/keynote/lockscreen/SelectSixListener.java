/*
 * Click handler that passes a press of its button to the activity as digit 6 via onDigitEntered.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class SelectSixListener implements android.view.View.OnClickListener {
    final SecondActivitvies activity;

    SelectSixListener(SecondActivitvies act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onDigitEntered(6);
    }
}
