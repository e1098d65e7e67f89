/*
 * Shows FeatherActivity's static currentBitmap in its image view and sizes the frame to the
 * bitmap's pixel dimensions, then draws the frame at 90 percent scale.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.annotation.SuppressLint;

class FeatherBitmapRunnable implements Runnable {
	final FeatherActivity activity;

	FeatherBitmapRunnable(FeatherActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	public void run() {
        activity.featherImageView.setImageBitmap(FeatherActivity.currentBitmap);
        activity.featherFrame.getLayoutParams().width = FeatherActivity.currentBitmap.getWidth();
        activity.featherFrame.getLayoutParams().height = FeatherActivity.currentBitmap.getHeight();
        // The scale is visual only and the layout size stays equal to the bitmap, e.g. an 800 by
        // 600 bitmap is drawn as 720 by 540.
        activity.featherFrame.setScaleX(0.9F);
        activity.featherFrame.setScaleY(0.9F);
    }
}
