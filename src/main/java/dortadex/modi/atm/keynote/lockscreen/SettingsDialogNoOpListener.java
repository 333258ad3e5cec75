/*
 * Dialog button listener whose click does nothing; it keeps a settings reference but never reads
 * it.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.DialogInterface;

class SettingsDialogNoOpListener
  implements DialogInterface.OnClickListener
{
  final MainActivitySettings settings;

  SettingsDialogNoOpListener(MainActivitySettings settingsActivity)
  {
    settings = settingsActivity;
  }

  public void onClick(DialogInterface dialog, int which) {
  }
}
