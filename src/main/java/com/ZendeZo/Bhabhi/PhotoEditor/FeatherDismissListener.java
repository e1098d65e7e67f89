/*
 * Reads a shared one-element results array when a dialog is dismissed, making results[0] both
 * FeatherActivity's static currentBitmap and the displayed image.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class FeatherDismissListener implements DialogInterface.OnDismissListener {
	final FeatherActivity activity;
	private final Bitmap[] results;

	FeatherDismissListener(FeatherActivity activity, Bitmap[] results) {
		this.activity = activity;
		this.results = results;
	}

	public void onDismiss(DialogInterface dialog) {
		// The array lets another object fill the slot after this listener was built, so the value
		// is read only now.
		activity.featherImageView.setImageBitmap(FeatherActivity.currentBitmap = results[0]);
    }
}
