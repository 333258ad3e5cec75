package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the interstitial of the screen that made it as soon as it loads; failures only reach the
 * base listener.
 */
class InterstitialAdListener extends BannerAdListener {

	final InterstitialAd	interstitialAd;

	InterstitialAdListener(final InterstitialAd interstitialAd, final Context aContext) {

		super(aContext);
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdFailedToLoad(final int reason) {

		super.onAdFailedToLoad(reason);
	}

	@Override
	public void onAdLoaded() {

		super.onAdLoaded();

		/** If loaded then show the ad */
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
