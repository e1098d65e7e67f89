package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.view.View;

class CutOptionListener implements View.OnClickListener {
	final ChooseOptionActivity activity;

	CutOptionListener(ChooseOptionActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // The result comes back to onActivityResult, which opens ErasorActivity.
        activity.startActivityForResult(new Intent(activity, ShowPhotoActivity.class), 101);
    }
}
