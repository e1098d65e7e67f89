/*
 * Applies the colour picked in an AmbilWarna dialog to the text editor's text on OK. Cancelling
 * keeps the current colour, and unlike the background picker no copy is kept in the activity.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CropPhotoLandActivity activity;

	TextColorPickerListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
