package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;

class ErasorDelayRunnableB implements Runnable {
	final ErasorActivity activity;
	final ProgressDialog progressDialog;

	ErasorDelayRunnableB(ErasorActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	/**
	 * Posts refreshB to the UI thread, then waits 500 ms before dismissing the dialog.
	 */
	public void run() {
                try {
                    activity.runOnUiThread(new ErasorDismissRunnableB(this));
                    Thread.sleep(500L);
                } catch(Exception erasorDelayBException) {
                    erasorDelayBException.printStackTrace();
                }
                // Reached even if the sleep was interrupted, so the dialog is always dismissed.
                progressDialog.dismiss();
            }
}
