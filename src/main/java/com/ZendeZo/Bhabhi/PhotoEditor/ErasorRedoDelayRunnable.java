/*
 * Pairs an ErasorActivity with the ProgressDialog shown during a redo, so that one Runnable can
 * queue an ErasorRedoRunnable onto the activity's UI thread and close the dialog afterwards.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;

class ErasorRedoDelayRunnable implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorRedoDelayRunnable(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * Posts redo() to the UI thread, then waits 500 ms before dismissing the dialog.
	 */
	public void run() {
                try {
                    activity.runOnUiThread(new ErasorRedoRunnable(this));
                    Thread.sleep(500L);
                } catch(Exception erasorRedoException) {
                    erasorRedoException.printStackTrace();
                }
                // Reached whether or not the posting or the sleep throws, so the dialog is closed
                // in every case.
                progressDialog.dismiss();
            }
}
