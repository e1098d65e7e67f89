/*
 * Passes the bitmap from the eraser view on to FeatherActivity when clicked.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.view.View;

class ErasorDoneListener implements View.OnClickListener {
	final ErasorActivity activity;

	ErasorDoneListener(ErasorActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        // FeatherActivity takes the erased picture from the static resultBitmap.
        ErasorActivity.resultBitmap = activity.eraseView.getBitmap();
        // ErasorActivity is not finished, so going back returns to the eraser.
        activity.startActivity(new Intent(activity, FeatherActivity.class));
    }
}
