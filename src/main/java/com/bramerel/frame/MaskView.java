package com.bramerel.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its children only where the mask drawable, stretched over the view, is opaque.
 */
public class MaskView extends FrameLayout {
	private final Paint maskPaint = new Paint();
	private Bitmap mask;

	public MaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	/**
	 * null shows the children whole.
	 */
	public void setMask(Integer resId) {
		mask = resId == null ? null : BitmapFactory.decodeResource(getResources(), resId);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (mask == null) {
			super.dispatchDraw(canvas);
			return;
		}
		// The children go to a layer that DST_IN then keeps only where the mask is opaque.
		int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		super.dispatchDraw(canvas);
		canvas.drawBitmap(mask, null, new Rect(0, 0, getWidth(), getHeight()), maskPaint);
		canvas.restoreToCount(saved);
	}
}
