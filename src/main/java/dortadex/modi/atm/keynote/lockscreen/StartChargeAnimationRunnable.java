/*
 * Starts the charging animation that BatteryReceiver stored on the activity; it is posted to the
 * status view so that start runs there after the new background is in place.
 */
package dortadex.modi.atm.keynote.lockscreen;

class StartChargeAnimationRunnable
  implements Runnable
{
  final BatteryReceiver batteryReceiver;

  StartChargeAnimationRunnable(BatteryReceiver receiver)
  {
    this.batteryReceiver = receiver;
  }
  public void run() {
    this.batteryReceiver.secondActivity.animation.start();
  }
}
