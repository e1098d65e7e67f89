/*
 * Turns a tap on a saved cut-out into a sticker: the tapped position picks an entry in the
 * activity's savedImages list, its file is decoded into a drawable, the drawable is placed at the
 * centre of the screen size held in AppConfig, and the saved-images dialog closes.
 */
package com.bramerel.frame.crop.image;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavedImage;

class SavedItemClickListener implements AdapterView.OnItemClickListener {
	final CropPhotoLandActivity activity;

	SavedItemClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position must index activity.savedImages, so whatever fills the dialog's list has to
		// keep the same order; the cast expects each entry to be a SavedImage.
		SavedImage item = (SavedImage) activity.savedImages.get(position);
		BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(item.path));
		// The point is half the stored screen size, so 1080x1920 gives 540,960.
		activity.cropView.addSticker(activity.getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
		activity.savedDialog.dismiss();
	}
}
