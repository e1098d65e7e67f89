/*
 * Receives the custom colour picker's result and writes it to the text editor, either as its
 * background, also kept in backgroundColor for the alpha bar, or as its text colour; cancelling
 * changes nothing.
 */
package com.bramerel.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class PickColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final MyPhotoFrameActivity activity;
	// true for the text's background, false for the text itself.
	final boolean background;

	PickColorListener(MyPhotoFrameActivity activity, boolean background)
	{
		this.activity=activity;
		this.background=background;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if(background){
			activity.backgroundColor=color;
			activity.textEditor.setBackgroundColor(color);
		}
		else{
			activity.textEditor.setTextColor(color);
		}
	}
}
