/*
 * Flips the "set_background" preference in "cube2settings" between "on" and "off" and updates the
 * button label and lockMode to match. The stored value decides the direction of the flip, not the
 * lockMode field, which is overwritten first. A missing key counts as "on".
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class LockScreenToggleListener
  implements View.OnClickListener
{
  final MainActivitySettings settings;

  LockScreenToggleListener(MainActivitySettings settingsActivity)
  {
    settings = settingsActivity;
  }

  public void onClick(View v) {
    SharedPreferences sp = settings.getSharedPreferences(
      "cube2settings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    // With no stored value the default "on" applies, so the first press turns the lock screen off.
    String lockSetting = sp.getString("set_background", "on");
    if (lockSetting.equals("on")) {
      settings.lockMode = 0;
    }
    else
    {
      settings.lockMode = 1;
    }

    // "on" becomes "off" with label "Lock Screen ON" and lockMode 1; "off" becomes "on" with label
    // "Lock Screen Off" and lockMode 0.
    if (settings.lockMode == 0) {
      settings.lockButton.setText("Lock Screen ON");
      settings.lockMode = 1;
      Toast.makeText(settings.getApplicationContext(), 
        "Lock Screen Stops", Toast.LENGTH_SHORT).show();
      editor.putString("set_background", "off");
      // commit writes the change synchronously before the toast and return.
      editor.commit();
    } else {
      settings.lockButton.setText("Lock Screen Off");
      editor.putString("set_background", "on");
      editor.commit();
      Intent newIntent = new Intent();
      newIntent.setClass(settings, SecondActivitvies.class);
      settings.lockMode = 0;
      Toast.makeText(settings.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
    }
  }
}
