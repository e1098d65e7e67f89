/*
 * Receives the colour chosen in an AmbilWarna picker, stores it in featherColor and paints the
 * frame background with it; cancelling the picker changes nothing.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import yuku.ambilwarna.AmbilWarnaDialog;

class FeatherColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final FeatherActivity activity;

	FeatherColorListener(FeatherActivity activity) {
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

	public void onOk(AmbilWarnaDialog ambilwarnadialog, int color) {
        activity.featherColor = color;
        activity.featherFrame.setBackgroundColor(activity.featherColor);
    }
    
}
