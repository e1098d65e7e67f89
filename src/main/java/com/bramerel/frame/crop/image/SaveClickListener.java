/*
 * Shows the interstitial ad, then captures the main layout and saves it through the crop
 * activity's saveBitmap.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	SaveClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showInterstitialAd();
		activity.saveBitmap(activity.captureMainLayout());
	}
}
