package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;

class ErasorDelayRunnable implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorDelayRunnable(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * Posts the refresh to the UI thread, then waits 500 ms before dismissing the dialog.
	 */
	public void run() {
                try {
                    activity.runOnUiThread(new ErasorDismissRunnable(this));
                    Thread.sleep(500L);
                } catch(Exception erasorDelayException) {
                    erasorDelayException.printStackTrace();
                }
                // Reached even if the sleep was interrupted, so the dialog is always dismissed.
                progressDialog.dismiss();
            }
}
