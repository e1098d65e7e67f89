/*
 * Click listener that opens ChooseOptionActivity once checkStoragePermission returns true, then
 * calls showInterstitial.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
	final SlashActivity activity;

	StartClickListener(SlashActivity slashActivity) {
		activity = slashActivity;
	}

	public void onClick(View view) {
        // Without the permission, checkStoragePermission has already asked for it.
        if (activity.checkStoragePermission()) {
            activity.startActivity(new Intent(activity, ChooseOptionActivity.class));
            // startActivity only queues the launch, so this still runs while the start screen is
            // in front.
            activity.showInterstitial();
        }
    }
}
