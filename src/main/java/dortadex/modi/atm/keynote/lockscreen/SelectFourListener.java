/*
 * Click handler that passes a press of its button to the activity as digit 4 via onDigitEntered.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class SelectFourListener implements android.view.View.OnClickListener {
    final SecondActivitvies activity;

    SelectFourListener(SecondActivitvies act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onDigitEntered(4);
    }
}
