package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.View;

/**
 * What TransformDetector tells when a two-finger gesture begins and ends.
 */
abstract class ScaleListenerBase {
	public abstract boolean onScaleBegin(View view, TransformDetector transformDetector);

	public abstract boolean onScaleEnd(View view, TransformDetector transformDetector);
}
