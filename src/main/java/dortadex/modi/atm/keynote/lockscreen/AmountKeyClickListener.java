/*
 * Runs the enter key of an ATM-style lock keypad in two stages, using state kept on the activity.
 * In mode 0 it reads the typed amount and accepts only whole hundreds from 100 to 2000. An
 * accepted amount picks a cash picture by its size and switches to mode 1. Any other amount is
 * refused and the field is cleared. In any other mode the key acts only when the pin field holds
 * four characters: it unlocks if the saved value is "no" or matches the entered pin, and otherwise
 * asks again after clearing the entry.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;
import android.widget.Toast;

class AmountKeyClickListener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  AmountKeyClickListener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }

  public void onClick(View view) {
    // Mode 0 means an amount is being typed; every other mode value, including the 20 set by the
    // forgot-pin key, falls through to the pin check below.
    if (secondActivity.mode == 0) {
      // Five or more characters only shows the video and leaves the amount unparsed; the next
      // check is its exact complement, so exactly one of the two branches runs.
      if (secondActivity.amountText.length() >= 5) {
        secondActivity.showVideo();
      }
      if (secondActivity.amountText.length() <= 4) {
        String amountStr = secondActivity.amountText.getText().toString();
        // an empty amount counts as 0, which is refused below
        secondActivity.enteredAmount = amountStr.isEmpty() ? 0 : Integer.parseInt(amountStr);
        // An amount over the cap, e.g. 2500, is refused here: the field is cleared, the video is
        // shown and mode stays 0.
        if (secondActivity.enteredAmount > 2000) {
          secondActivity.vlockText.setText("Enter Max 2000 Rs");
          Toast.makeText(
            secondActivity.getApplicationContext(), 
            "Enter Amount Less than 2001 rs due to demonetiation of old 500 and 1000 Rs.", 
            Toast.LENGTH_SHORT).show();
          secondActivity.amountText.setText("");
          secondActivity.showVideo();
        }
        else {
          // only whole hundreds up to 2000 are accepted
          boolean validAmount = (secondActivity.enteredAmount == 100) | (secondActivity.enteredAmount == 200) | (secondActivity.enteredAmount == 300) | (secondActivity.enteredAmount == 400) | (secondActivity.enteredAmount == 600) | (secondActivity.enteredAmount == 700) | (secondActivity.enteredAmount == 800) | (secondActivity.enteredAmount == 900) | (secondActivity.enteredAmount == 1100) | (secondActivity.enteredAmount == 1200) | (secondActivity.enteredAmount == 1300) | (secondActivity.enteredAmount == 1400) | (secondActivity.enteredAmount == 1600) | (secondActivity.enteredAmount == 1700) | (secondActivity.enteredAmount == 1800) | (secondActivity.enteredAmount == 1900);

          // Together with the line above and the one below, this covers every multiple of 100 from
          // 100 to 2000; 250 or the empty-field 0 leaves validAmount false.
          validAmount |= (secondActivity.enteredAmount == 500) | (secondActivity.enteredAmount == 1000) | (secondActivity.enteredAmount == 1500);

          validAmount |= secondActivity.enteredAmount == 2000;

          if (validAmount) {
            secondActivity.mode = 1;
            secondActivity.vlockText.setText("Enter Pin");
            // 2000 gets cash1, 500, 1000 and 1500 get cash2, and every other accepted hundred,
            // e.g. 300, gets cash3.
            if (secondActivity.enteredAmount == 2000)
              secondActivity.cashLayout.setBackgroundResource(R.drawable.cash1);
            else if ((secondActivity.enteredAmount == 500) | 
              (secondActivity.enteredAmount == 1000) | 
              (secondActivity.enteredAmount == 1500))
              secondActivity.cashLayout.setBackgroundResource(R.drawable.cash2);
            else
              secondActivity.cashLayout.setBackgroundResource(R.drawable.cash3);
          }
          else
          {
            secondActivity.vlockText.setText("Enter Valid Amount");
            Toast.makeText(
              secondActivity.getApplicationContext(), 
              "Enter Valid Amount Multiple of 100 Rs.", Toast.LENGTH_SHORT).show();
            secondActivity.amountText.setText("");
          }
        }
      }
      return;
    }if (secondActivity.pinText.length() == 4) {
      // A saved value of "no" unlocks without comparing the entered pin.
      if (secondActivity.savedPin.equals("no")) {
        secondActivity.cashLayout.setVisibility(View.VISIBLE);
        secondActivity.pinText.setVisibility(View.INVISIBLE);
        secondActivity.vlockText.setVisibility(View.INVISIBLE);
        secondActivity.amountText.setVisibility(View.INVISIBLE);
        secondActivity.exitLockScreen();
      }
      else if (secondActivity.savedPin.equals(secondActivity.enteredPin)) {
        secondActivity.cashLayout.setVisibility(View.VISIBLE);
        secondActivity.pinText.setVisibility(View.INVISIBLE);
        secondActivity.vlockText.setVisibility(View.INVISIBLE);
        secondActivity.amountText.setVisibility(View.INVISIBLE);
        secondActivity.exitLockScreen();
      } else {
        // On a wrong pin, mode stays as it was, so the next enter press checks the pin again.
        secondActivity.vlockText.setText("Enter Correct Pin");
        secondActivity.clearEntry();
      }
    }
  }
}
