/*
 * Sets the landscape editor's main image to landscape_background_3 and hides the background
 * toolbar, so one tap both picks the background and closes the bar.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class BackgroundClickListener3 implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	BackgroundClickListener3(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mainImage.setImageResource(R.drawable.landscape_background_3);
		activity.toolbarScrollView.setVisibility(View.GONE);
	}
}
