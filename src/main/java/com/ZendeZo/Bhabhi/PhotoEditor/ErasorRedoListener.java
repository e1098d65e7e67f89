package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;
import android.view.View;

class ErasorRedoListener implements View.OnClickListener {
	final ErasorActivity activity;

	ErasorRedoListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // ErasorRedoDelayRunnable calls eraseView.redo() on the UI thread and dismisses the dialog.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        new Thread(new ErasorRedoDelayRunnable(activity, progressDialog)).start();
    }
}
