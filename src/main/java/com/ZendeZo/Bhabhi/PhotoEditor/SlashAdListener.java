/*
 * Ad listener whose only override reacts to the ad closing, by calling back into SlashActivity.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {
	final SlashActivity activity;

	SlashAdListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	@Override
	public void onAdClosed() {
        // Readies the next interstitial.
        activity.loadInterstitial();
    }
}
