package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers: their midpoint, their distance and the vector from the first to
 * the second.
 */
class TransformDetector {
	private final ScaleListenerBase listener;
	private final Vector2D vector = new Vector2D();
	private float focusX;
	private float focusY;
	private float span;
	private float startSpan;
	private boolean inProgress;

	TransformDetector(ScaleListenerBase listener) {
		this.listener = listener;
	}

	boolean onTouchEvent(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			// A third finger does not restart the gesture.
			if (event.getPointerCount() == 2) {
				track(event);
				startSpan = span;
				inProgress = listener.onScaleBegin(view, this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress) {
				track(event);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			if (inProgress) {
				inProgress = false;
				listener.onScaleEnd(view, this);
			}
			break;
		}
		return true;
	}

	private void track(MotionEvent event) {
		float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
		focusX = (x0 + x1) / 2;
		focusY = (y0 + y1) / 2;
		vector.set(x1 - x0, y1 - y0);
		span = vector.length();
	}

	float getFocusX() {
		return focusX;
	}

	float getFocusY() {
		return focusY;
	}

	Vector2D getVector() {
		return vector;
	}

	/**
	 * The whole gesture's factor, e.g. fingers 100 apart at the start and 200 now give 2.
	 */
	float getScaleFactor() {
		return span / startSpan;
	}

	boolean isInProgress() {
		return inProgress;
	}
}
