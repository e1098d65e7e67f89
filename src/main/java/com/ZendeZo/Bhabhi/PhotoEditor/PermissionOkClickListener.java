/*
 * Click listener for the permission dialog that hands control back to SlashActivity's storage
 * check.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class PermissionOkClickListener implements View.OnClickListener {
	final SlashActivity activity;
	final Dialog dialog;

	PermissionOkClickListener(SlashActivity slashActivity, Dialog permissionDialog) {
		activity = slashActivity;
		dialog = permissionDialog;
	}

	public void onClick(View view) {
        // Dismisses first, so the held dialog is closed before checkStoragePermission runs.
        dialog.dismiss();
        // Asks for the permission again.
        activity.checkStoragePermission();
    }
}
