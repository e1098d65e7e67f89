package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class FeatherColorButtonListener implements View.OnClickListener {
	final FeatherActivity activity;

	FeatherColorButtonListener(FeatherActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // Starts at the current colour; OK paints the frame through FeatherColorListener.
        new AmbilWarnaDialog(activity, activity.featherColor, false, new FeatherColorListener(activity)).show();
    }
}
