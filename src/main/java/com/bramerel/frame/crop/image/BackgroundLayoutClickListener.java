/*
 * Forwards each click on its view to the crop activity's toggleBackgroundPanel; the listener keeps
 * no state of its own.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class BackgroundLayoutClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	BackgroundLayoutClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleBackgroundPanel();
	}
}
