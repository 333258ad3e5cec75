/*
 * Resets the keypad to amount entry by restoring the "Enter Amount" prompt, clearing the amount,
 * setting mode 0, clearing the pin entry and hiding the video; any exception is ignored, leaving
 * the earlier steps applied.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class ClearAmountClickListener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  ClearAmountClickListener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }

  public void onClick(View view) {
    try {
      secondActivity.vlockText.setText("Enter Amount");
      secondActivity.amountText.setText("");
      // Mode 0 makes the next enter press validate an amount again.
      secondActivity.mode = 0;
      secondActivity.clearEntry();
      secondActivity.hideVideo();
    }
    catch (Exception e)
    {
    }
  }
}
