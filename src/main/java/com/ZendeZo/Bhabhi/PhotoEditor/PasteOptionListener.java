/*
 * Opens CropPhotoLandActivity directly, without the photo pick that Cut and Frame go through
 * first, and expects no result back.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.view.View;

import com.bramerel.frame.crop.image.CropPhotoLandActivity;

class PasteOptionListener implements View.OnClickListener {
	final ChooseOptionActivity activity;

	PasteOptionListener(ChooseOptionActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        activity.startActivity(new Intent(activity, CropPhotoLandActivity.class));
    }
}
