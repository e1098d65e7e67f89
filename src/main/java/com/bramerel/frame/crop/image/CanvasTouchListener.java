/*
 * Feeds each touch first to the activity's gesture detector and then to cropView; returning true
 * consumes the event, so the view keeps receiving the rest of the gesture after the down event.
 */
package com.bramerel.frame.crop.image;

import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener {
	final CropPhotoLandActivity activity;

	CanvasTouchListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.gestureDetector.onTouchEvent(event);
		activity.cropView.onTouchEvent(event);
		return true;
	}
}
