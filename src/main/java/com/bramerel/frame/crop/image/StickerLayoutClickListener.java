/*
 * Opens the activity's sticker dialog through showStickerDialog when the view it is set on is
 * clicked.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class StickerLayoutClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	StickerLayoutClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showStickerDialog();
	}
}
