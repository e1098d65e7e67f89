/*
 * Turns a finished multi-finger gesture into one TransformInfo. onScaleBegin records the starting
 * focus point and finger vector; onScaleEnd measures scale, angle and focus movement against them
 * and hands the result to TransformTouchListener.applyTransform.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.View;

class TransformGestureListener extends ScaleListenerBase {
	final TransformTouchListener touchListener;

	TransformGestureListener(TransformTouchListener transformTouchListener) {
		touchListener = transformTouchListener;
	}

	@Override
	public boolean onScaleBegin(View view, TransformDetector transformDetector) {
        startFocusX = transformDetector.getFocusX();
        startFocusY = transformDetector.getFocusY();
        startVector.set(transformDetector.getVector());
        return true;
    }

	@Override
	public boolean onScaleEnd(View view, TransformDetector transformDetector) {
        TransformInfo transformInfo = new TransformInfo(touchListener);
        // A disabled feature contributes its identity value (scale 1, angle 0, no shift), so
        // applyTransform runs unchanged. A focus moving from (100,200) to (130,190) gives deltaX
        // 30 and deltaY -10.
        transformInfo.scaleFactor = touchListener.scaleEnabled ? transformDetector.getScaleFactor() : 1.0F;
        // angleBetween normalizes both vectors in place, so startVector is changed by this call.
        transformInfo.angleDelta = touchListener.rotationAllowed ? Vector2D.angleBetween(startVector, transformDetector.getVector()) : 0.0F;
        transformInfo.deltaX = touchListener.translationEnabled ? transformDetector.getFocusX() - startFocusX : 0.0F;
        transformInfo.deltaY = touchListener.translationEnabled ? transformDetector.getFocusY() - startFocusY : 0.0F;
        transformInfo.pivotX = startFocusX;
        transformInfo.pivotY = startFocusY;
        transformInfo.minScale = touchListener.minScale;
        transformInfo.maxScale = touchListener.maxScale;
        touchListener.applyTransform(view, transformInfo);
        return false;
    }
    private float startFocusX;

    private float startFocusY;
       
    private Vector2D startVector = new Vector2D();
}
