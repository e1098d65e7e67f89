package com.ZendeZo.Bhabhi.PhotoEditor;

/**
 * One finished gesture, as TransformTouchListener.applyTransform reads it.
 */
class TransformInfo {
	float deltaX;
	float deltaY;
	float scaleFactor;
	float angleDelta;
	float pivotX;
	float pivotY;
	float minScale;
	float maxScale;

	TransformInfo(TransformTouchListener touchListener) {
	}
}
