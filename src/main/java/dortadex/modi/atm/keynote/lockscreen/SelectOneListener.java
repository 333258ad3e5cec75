/*
 * Click handler that passes a press of its button to the activity as digit 1 via onDigitEntered.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class SelectOneListener implements android.view.View.OnClickListener {
    final SecondActivitvies activity;

    SelectOneListener(SecondActivitvies act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onDigitEntered(1);
    }
}
