/*
 * Forwards each click to the crop activity's showSavedImagesDialog, whichever view was clicked.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class CutClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	CutClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showSavedImagesDialog();
	}
}
