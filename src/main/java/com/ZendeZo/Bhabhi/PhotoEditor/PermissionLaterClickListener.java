/*
 * Click listener that only dismisses the permission dialog it holds, making no permission request.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Dialog;
import android.view.View;

class PermissionLaterClickListener implements View.OnClickListener {
	final SlashActivity activity;
	final Dialog dialog;

	PermissionLaterClickListener(SlashActivity slashActivity, Dialog permissionDialog) {
		activity = slashActivity;
		dialog = permissionDialog;
	}

	public void onClick(View view) {
        dialog.dismiss();
    }
}
