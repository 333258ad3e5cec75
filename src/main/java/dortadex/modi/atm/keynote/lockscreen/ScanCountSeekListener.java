/*
 * Lets the settings seek bar set how many scans unlock the phone. The position is tracked on every
 * change but saved to "cube2settings", as "count", only when the user lets go of the bar.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.SeekBar;

class ScanCountSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final MainActivitySettings settings;
  /**
   * The last position reported by onProgressChanged, read when tracking stops.
   */
  int progress = 0;

  ScanCountSeekListener(MainActivitySettings settingsActivity) {
    settings = settingsActivity;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    this.progress = progress;
  }

  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  public void onStopTrackingTouch(SeekBar seekBar) {
    SharedPreferences sp = settings.getSharedPreferences(
      "cube2settings", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    // Each save also stores "is" as false.
    editor.putBoolean("is", false);
    // at least one scan is always required
    if (this.progress == 0)
      this.progress = 1;
    // e.g. a slider left at 0 is saved and shown as 1.
    settings.scansText.setText(this.progress + " Times Scans to UnLock Mobile");
    editor.putInt("count", this.progress);

    // commit writes synchronously before the method returns.
    editor.commit();
  }
}
