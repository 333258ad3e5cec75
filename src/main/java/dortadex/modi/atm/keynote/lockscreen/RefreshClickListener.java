/*
 * Unlocks at once by calling exitLockScreen on the lock activity, without checking an amount or a
 * pin.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.view.View;

class RefreshClickListener
  implements View.OnClickListener
{
  final SecondActivitvies secondActivity;

  RefreshClickListener(SecondActivitvies activity)
  {
    secondActivity = activity;
  }
  public void onClick(View view) {
    secondActivity.exitLockScreen();
  }
}
