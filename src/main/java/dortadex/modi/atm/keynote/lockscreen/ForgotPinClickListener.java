/*
 * Switches the keypad to mode 20 with the prompt "Enter Forgot Number". It clears the amount and
 * the pin entry and hides the video; any exception is ignored.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class ForgotPinClickListener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  ForgotPinClickListener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }

  public void onClick(View view) {
    try {
      secondActivity.vlockText.setText("Enter Forgot Number");
      secondActivity.amountText.setText("");
      // Any mode other than 0 makes AmountKeyClickListener treat the next enter press as a pin
      // check.
      secondActivity.mode = 20;
      secondActivity.clearEntry();
      secondActivity.hideVideo();
    }
    catch (Exception e)
    {
    }
  }
}
