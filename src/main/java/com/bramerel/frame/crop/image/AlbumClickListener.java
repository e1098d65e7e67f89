/*
 * Opens ShowPhotoActivity for a result under request code 108, so the chosen photo comes back
 * through the crop activity's onActivityResult.
 */
package com.bramerel.frame.crop.image;

import android.content.Intent;
import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.ShowPhotoActivity;

class AlbumClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	AlbumClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, ShowPhotoActivity.class), 108);
	}
}
