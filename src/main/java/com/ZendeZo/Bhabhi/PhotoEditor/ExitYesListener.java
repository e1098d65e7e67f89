/*
 * Dialog button listener that closes the start screen by finishing the SlashActivity it holds.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener {
	final SlashActivity activity;

	ExitYesListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
