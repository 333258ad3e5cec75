package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;

/**
 * Shows the activity's interstitial as soon as it loads; failures only reach the base listener.
 */
class InterstitialAdListener extends BannerAdListener {

	final LockscreenActivitvies	activity;

	InterstitialAdListener(final LockscreenActivitvies activity, final Context aContext) {

		super(aContext);
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(final int reason) {

		super.onAdFailedToLoad(reason);
	}

	@Override
	public void onAdLoaded() {

		super.onAdLoaded();

		/** If loaded then show the ad */
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}
}
