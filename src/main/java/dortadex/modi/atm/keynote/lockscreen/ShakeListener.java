/*
 * Callbacks that ShakeDetector fires when a shake begins and when it times out.
 */
package dortadex.modi.atm.keynote.lockscreen;

public interface ShakeListener {
	public void onShakeStart();
    public void onShakeStop();
}
