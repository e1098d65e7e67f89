package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's ads SDK interstitial, which no registry here serves. No network: loadAd
 * marks the ad loaded, and show() on a loaded ad tells the listener that it closed and leaves it
 * unloaded.
 */
public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			if (adListener != null) {
				adListener.onAdClosed();
			}
		}
	}
}
