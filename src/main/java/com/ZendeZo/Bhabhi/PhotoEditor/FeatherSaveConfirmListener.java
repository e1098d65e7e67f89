/*
 * Adapts a plain button click to a dialog callback, passing the held dialog and BUTTON_POSITIVE so
 * FeatherSaveDialogListener handles it as a positive-button press.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.DialogInterface;
import android.view.View;

class FeatherSaveConfirmListener implements View.OnClickListener {
	final DialogInterface dialog;
	final FeatherSaveDialogListener listener;

	FeatherSaveConfirmListener(DialogInterface dialog, FeatherSaveDialogListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	public void onClick(View view) {
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
