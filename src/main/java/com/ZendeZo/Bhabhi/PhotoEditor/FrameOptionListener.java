package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.view.View;

class FrameOptionListener implements View.OnClickListener {
	final ChooseOptionActivity activity;

	FrameOptionListener(ChooseOptionActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // The result comes back to onActivityResult, which opens the frame editor.
        activity.startActivityForResult(new Intent(activity, ShowPhotoActivity.class), 102);
    }
}
