/*
 * Passes a press of the 8 key to onDigitEntered(8) on the lock activity, which holds the entered
 * digits.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class KeypadDigit8Listener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  KeypadDigit8Listener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }
  public void onClick(View view) {
    secondActivity.onDigitEntered(8);
  }
}
