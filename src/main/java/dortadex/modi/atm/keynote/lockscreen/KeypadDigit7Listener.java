/*
 * Passes a press of the 7 key to onDigitEntered(7) on the lock activity, which holds the entered
 * digits.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class KeypadDigit7Listener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  KeypadDigit7Listener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }
  public void onClick(View view) {
    secondActivity.onDigitEntered(7);
  }
}
