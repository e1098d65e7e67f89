package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK request, which no registry here serves. It carries nothing: the
 * stand-in ads make no network call.
 */
public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
