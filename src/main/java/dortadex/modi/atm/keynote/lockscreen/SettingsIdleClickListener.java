/*
 * View click listener that ignores clicks; the settings reference it keeps is never read.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class SettingsIdleClickListener
  implements View.OnClickListener
{
  final MainActivitySettings settings;

  SettingsIdleClickListener(MainActivitySettings settingsActivity)
  {
    settings = settingsActivity;
  }

  public void onClick(View v) {
  }
}
