/*
 * Receives banner ad lifecycle callbacks from the Google Mobile Ads SDK, and every callback
 * returns without acting, so attaching it changes no app state.
 */
package dortadex.modi.atm.keynote.lockscreen;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class BannerAdListener extends AdListener {

    private Context context;

	public BannerAdListener(Context context) {
		this.context = context;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Each listed error code, and any other value, ends in a bare break, so load failures go
		// unreported.
		switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				break;

		}

	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdLeftApplication() {

	}

	@Override
	public void onAdClosed() {

	}

}
