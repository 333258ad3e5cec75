/*
 * Checks the pin field after every edit. If the saved value is "no", or the text equals the saved
 * pin, it calls exitApp and finishes PinCalculator. Otherwise, once the text reaches four
 * characters, it clears the display and hints "Enter Correct Pin".
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.text.Editable;
import android.text.TextWatcher;

class PinTextWatcher
  implements TextWatcher
{
  final PinCalculator calculator;

  PinTextWatcher(PinCalculator calculatorActivity)
  {
    calculator = calculatorActivity;
  }

  public void afterTextChanged(Editable s)
  {
    String enteredPin = s.toString();
    // "no" means no pin has been set
    if (calculator.savedPin.equals("no")) {
      calculator.exitApp();
      calculator.finish();
      return;
    }
    // The comparison runs on every edit, so a matching pin unlocks as soon as its last digit is
    // typed, with no submit key.
    if (calculator.savedPin.equals(enteredPin)) {
      calculator.exitApp();
      calculator.finish();
      return;
    }
    // Shorter wrong text is left alone so the user can keep typing; e.g. "12" waits, while a wrong
    // "1234" clears the field.
    if (s.length() >= 4) {
      calculator.clearDisplay();
      calculator.resultField.setHint("Enter Correct Pin");
    }
  }

  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
