/*
 * Opens the store search for the publisher named in publisher_name.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final SlashActivity activity;

	MoreClickListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	/**
	 * With no app for market: links, startActivity throws ActivityNotFoundException.
	 */
	public void onClick(View view) {
        // The store's list of the publisher's apps.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + activity.getString(R.string.publisher_name))));
    }
}
