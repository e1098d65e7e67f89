/*
 * Switches the text dialog to its colour tab. It highlights the button, hides the keyboard and
 * shows the colour grid alone. The grid gets a new ColorAdapter over StickerCatalog.items, with
 * the activity as listener.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;

class TextColorClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	TextColorClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only the colour grid shows.
		KeyboardClickListener.highlight(activity, activity.colorButton);
		CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
		activity.textFontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.VISIBLE);
		activity.textBackgroundGrid.setVisibility(View.GONE);
		// The options layout is shown only by the background tab, so it is hidden here.
		activity.textOptionsLayout.setVisibility(View.GONE);
		activity.colorAdapter = new ColorAdapter(activity, R.layout.sticker_view, StickerCatalog.items, activity);
		activity.textColorGrid.setAdapter(activity.colorAdapter);
	}
}
