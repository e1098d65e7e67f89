/*
 * Takes the result of an AmbilWarna colour picker for the text background. On OK the colour is
 * kept in activity.backgroundColor and painted behind the text editor; a cancel changes nothing.
 */
package com.bramerel.frame.crop.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CropPhotoLandActivity activity;

	TextBackgroundColorPickerListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.backgroundColor = color;
		activity.textEditor.setBackgroundColor(color);
	}
}
