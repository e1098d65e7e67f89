/*
 * Computes applyFilter(source, level), stores the output in the shared one-element results array,
 * then dismisses the progress dialog.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class FeatherFilterRunnable implements Runnable {
	final FeatherActivity activity;
	private final Bitmap[] results;
	private final Bitmap source;
	private final int level;
	private final ProgressDialog progressDialog;

	FeatherFilterRunnable(FeatherActivity activity, Bitmap[] results, Bitmap bitmap, int level, ProgressDialog progressDialog) {
		this.activity = activity;
		this.results = results;
		source = bitmap;
		this.level = level;
		this.progressDialog = progressDialog;
	}

	public void run() {
		results[0] = activity.applyFilter(source, level);
		// Dismissal comes after the store, so a dismiss listener that reads results[0], such as
		// FeatherDismissListener, finds the new bitmap.
		progressDialog.dismiss();
	}
	}
