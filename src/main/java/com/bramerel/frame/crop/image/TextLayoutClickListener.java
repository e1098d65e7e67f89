/*
 * Opens the activity's text dialog through showTextDialog when the view it is set on is clicked.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class TextLayoutClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	TextLayoutClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showTextDialog();
	}
}
