/*
 * View click listener that does nothing on click; the settings reference it holds is never read.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class SettingsNoOpClickListener
  implements View.OnClickListener
{
  final MainActivitySettings settings;

  SettingsNoOpClickListener(MainActivitySettings settingsActivity)
  {
    settings = settingsActivity;
  }

  public void onClick(View v) {
  }
}
