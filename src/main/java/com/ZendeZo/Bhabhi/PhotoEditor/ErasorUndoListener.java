package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;
import android.view.View;

class ErasorUndoListener implements View.OnClickListener {
	final ErasorActivity activity;

	ErasorUndoListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // ErasorUndoDelayRunnable calls eraseView.undo() on the UI thread and dismisses the dialog.
        ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Please wait...");
        new Thread(new ErasorUndoDelayRunnable(activity, progressDialog)).start();
    }
}
