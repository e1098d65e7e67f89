/*
 * Turns the typed text into a bitmap sticker: the text view is captured as an image and added to
 * cropView, and then the text dialog is closed.
 */
package com.bramerel.frame.crop.image;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.frame.saved.AppConfig;

class SaveTextClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	SaveTextClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A text goes on the canvas at the screen's centre; an empty one is refused.
		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is taken away before the capture, so the bitmap comes from a view that is no
			// longer being edited.
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			KeyboardClickListener.highlight(activity, activity.saveButton);
			CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
			// The capture includes the editor's background colour at whatever alpha the bar last
			// set.
			BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), CropPhotoLandActivity.captureView(activity.textEditor));
			activity.cropView.addSticker(activity.getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
			// Dismissed only after captureView, because the capture reads textEditor while it is
			// still laid out in the dialog.
			activity.textDialog.dismiss();
		}
	}
}
