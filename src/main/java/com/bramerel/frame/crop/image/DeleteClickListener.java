/*
 * Asks cropView to delete its currently selected item when the delete control is clicked.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	DeleteClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cropView.deleteSelected();
	}
}
