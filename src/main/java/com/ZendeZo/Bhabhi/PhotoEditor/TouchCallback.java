/*
 * Lets a touch listener report when a drag on a view begins and ends.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.view.View;

public interface TouchCallback {
	public abstract void onGestureStart(View view);

	public abstract void onGestureEnd(View view);
}
