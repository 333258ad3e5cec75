/*
 * Passes a press of the 0 key to onDigitEntered(0) on the lock activity, which holds the entered
 * digits.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class KeypadDigit0Listener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  KeypadDigit0Listener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }
  public void onClick(View view) {
    secondActivity.onDigitEntered(0);
  }
}
