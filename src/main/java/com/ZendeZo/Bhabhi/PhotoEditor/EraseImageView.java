package com.ZendeZo.Bhabhi.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows a bitmap at its top left corner; a finger drag makes a stroke of it transparent. The
 * original and the strokes are kept, so strokes can be taken back and put back.
 */
public class EraseImageView extends View {
	public static String pathSegment = "";
	private final int strokeWidth;
	private Bitmap original;
	private Bitmap bitmap;
	private final ArrayList<ArrayList<PointF>> strokes = new ArrayList<ArrayList<PointF>>();
	private final ArrayList<ArrayList<PointF>> takenBack = new ArrayList<ArrayList<PointF>>();

	public EraseImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokeWidth = BitmapUtils.dpToPx(context, 20);
	}

	void setBitmap(Bitmap bitmap) {
		original = bitmap;
		strokes.clear();
		takenBack.clear();
		rebuild();
	}

	Bitmap getBitmap() {
		return bitmap;
	}

	/** Takes the last stroke back. */
	void undo() {
		if (!strokes.isEmpty()) {
			takenBack.add(strokes.remove(strokes.size() - 1));
			rebuild();
		}
	}

	/** Puts the last stroke taken back again. */
	void redo() {
		if (!takenBack.isEmpty()) {
			strokes.add(takenBack.remove(takenBack.size() - 1));
			rebuild();
		}
	}

	private void rebuild() {
		bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
		for (ArrayList<PointF> stroke : strokes) {
			for (int i = 0; i < stroke.size(); i++) {
				erase(stroke.get(Math.max(0, i - 1)), stroke.get(i));
			}
		}
		invalidate();
	}

	/**
	 * Clears the pixels within half the stroke width of the segment from a to b, pixel by pixel.
	 */
	private void erase(PointF a, PointF b) {
		float r = strokeWidth / 2f;
		float dx = b.x - a.x, dy = b.y - a.y, length = dx * dx + dy * dy;
		int right = (int) Math.min(bitmap.getWidth() - 1, Math.max(a.x, b.x) + r);
		int bottom = (int) Math.min(bitmap.getHeight() - 1, Math.max(a.y, b.y) + r);
		for (int x = (int) Math.max(0, Math.min(a.x, b.x) - r); x <= right; x++) {
			for (int y = (int) Math.max(0, Math.min(a.y, b.y) - r); y <= bottom; y++) {
				// t is where the pixel's nearest point lies along the segment, 0 to 1.
				float t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / length));
				float ex = x - a.x - t * dx, ey = y - a.y - t * dy;
				if (ex * ex + ey * ey <= r * r) {
					bitmap.setPixel(x, y, 0);
				}
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		PointF point = new PointF(event.getX(), event.getY());
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// A new stroke drops the strokes taken back.
			strokes.add(new ArrayList<PointF>());
			takenBack.clear();
		} else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
			return true;
		}
		ArrayList<PointF> stroke = strokes.get(strokes.size() - 1);
		stroke.add(point);
		erase(stroke.get(Math.max(0, stroke.size() - 2)), point);
		invalidate();
		return true;
	}
}
