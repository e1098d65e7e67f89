/*
 * Dialog button listener that only cancels the dialog, so the user stays on the start screen.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
	final SlashActivity activity;

	ExitNoListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
        // Stays on the start screen.
        dialog.cancel();
    }
}
