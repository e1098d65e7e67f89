/*
 * Switches the text dialog to its background tab. It highlights the button, hides the keyboard and
 * shows the background grid with the options layout. The grid gets a new TextBackgroundAdapter
 * over StickerCatalog.items, whose taps set the text background through the activity.
 */
package com.bramerel.frame.crop.image;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;

class TextBackgroundClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	TextBackgroundClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Background colours and the alpha bar show.
		KeyboardClickListener.highlight(activity, activity.textBackgroundButton);
		CropPhotoLandActivity.hideKeyboard(activity, activity.textEditor);
		activity.textFontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.textBackgroundGrid.setVisibility(View.VISIBLE);
		activity.textOptionsLayout.setVisibility(View.VISIBLE);
		// A fresh adapter is built on every tap, and the activity serves as its EditorListener.
		activity.textBackgroundAdapter = new TextBackgroundAdapter(activity, R.layout.sticker_view, StickerCatalog.items, activity);
		activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
	}
}
