/*
 * Click handler that simply finishes the ExitActivity it was given, closing that screen.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.View;

class ExitCancelListener implements View.OnClickListener {
	final ExitActivity activity;

	ExitCancelListener(ExitActivity exitActivity) {
		activity = exitActivity;
	}

	public void onClick(View view) {
        activity.finish();
    }
}
