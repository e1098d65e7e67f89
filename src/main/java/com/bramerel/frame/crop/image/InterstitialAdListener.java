/*
 * When the user closes an interstitial ad, asks the crop activity to load the next one through
 * loadInterstitialAd.
 */
package com.bramerel.frame.crop.image;


import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final CropPhotoLandActivity activity;

	InterstitialAdListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
