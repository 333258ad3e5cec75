/*
 * Starts the activity's charging animation; it is posted to the status view so it runs after the
 * background swap.
 */
package dortadex.modi.atm.keynote.lockscreen;

class BatteryAnimationRunnable implements Runnable {

	final BatteryLevelReceiver	receiver;

	BatteryAnimationRunnable(final BatteryLevelReceiver receiver) {

		this.receiver = receiver;
	}

	@Override
	public void run() {

		receiver.activity.animation.start();
	}
}
