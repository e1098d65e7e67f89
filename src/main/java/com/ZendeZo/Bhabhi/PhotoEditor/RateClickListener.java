/*
 * Opens the store page for this app's own package.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	final SlashActivity activity;

	RateClickListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	/**
	 * getPackageName keeps the link matched to the installed package; with no app for market:
	 * links, startActivity throws.
	 */
	public void onClick(View view) {
        // The app's own page in the store.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
