/*
 * Pairs an ErasorActivity with the ProgressDialog shown during an undo, so that one Runnable can
 * queue an ErasorUndoRunnable onto the activity's UI thread and close the dialog afterwards.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;

class ErasorUndoDelayRunnable implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorUndoDelayRunnable(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * Posts undo() to the UI thread, then waits 500 ms before dismissing the dialog.
	 */
	public void run() {
                try {
                    activity.runOnUiThread(new ErasorUndoRunnable(this));
                    Thread.sleep(500L);
                } catch(Exception erasorUndoException) {
                    erasorUndoException.printStackTrace();
                }
                // Reached whether or not the posting or the sleep throws, so the dialog is closed
                // in every case.
                progressDialog.dismiss();
            }
}
