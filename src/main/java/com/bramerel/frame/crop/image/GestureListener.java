/*
 * Handles taps from the canvas's gesture detector: a single tap hides the background toolbar if it
 * is showing, and the tap is reported as handled.
 */
package com.bramerel.frame.crop.image;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final CropPhotoLandActivity activity;

	GestureListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// A tap closes an open background bar.
		if (activity.toolbarScrollView.getVisibility() == View.VISIBLE) {
			activity.toolbarScrollView.setVisibility(View.GONE);
		}
		return true;
	}
}
