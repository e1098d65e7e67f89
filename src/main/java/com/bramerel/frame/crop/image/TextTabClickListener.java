/*
 * Switches the text dialog to its font tab. It highlights the text button, hides the keyboard and
 * shows the font grid alone. The grid gets a new FontAdapter over the activity's fontPaths, built
 * with the grid_view2 cell layout.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class TextTabClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	TextTabClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the font grid shows.
		KeyboardClickListener.highlight(activity, activity.textButton);
		CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
		activity.textFontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.textBackgroundGrid.setVisibility(View.GONE);
		activity.textOptionsLayout.setVisibility(View.GONE);
		// The adapter is rebuilt on each tap, from whatever fontPaths holds at that moment.
		activity.fontAdapter = new FontAdapter(activity, R.layout.grid_view2, activity.fontPaths, activity);
		activity.textFontGrid.setAdapter(activity.fontAdapter);
	}
}
