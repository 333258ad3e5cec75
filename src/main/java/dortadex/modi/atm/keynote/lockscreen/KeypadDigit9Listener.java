/*
 * Passes a press of the 9 key to onDigitEntered(9) on the lock activity, which holds the entered
 * digits.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class KeypadDigit9Listener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  KeypadDigit9Listener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }
  public void onClick(View view) {
    secondActivity.onDigitEntered(9);
  }
}
