/*
 * Click handler on ExitActivity that starts SlashActivity again and then finishes the exit screen.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitRestartListener implements View.OnClickListener {
	final ExitActivity activity;

	ExitRestartListener(ExitActivity exitActivity) {
		activity = exitActivity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(View view) {
        Intent intent = new Intent(activity, SlashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing after startActivity takes the exit screen away, so Back from the start screen
        // does not return to it.
        activity.finish();
    }
}
