package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK listener, which no registry here serves: the callback that the
 * project's listeners override.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
