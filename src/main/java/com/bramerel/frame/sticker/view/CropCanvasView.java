/*
 * Holds bitmap stickers and draws them in list order, so later ones lie on top. Touch moves or
 * resizes the sticker picked on ACTION_DOWN. The fields selected, lastX/lastY, startSpan and
 * startBounds carry state between touch events. Because of that, a gesture only works when DOWN
 * arrives before POINTER_DOWN and MOVE.
 */
package com.bramerel.frame.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** Stickers drawn in order, placed by their bounds; one finger drags one, two scale it. */
public class CropCanvasView extends View {
	/**
	 * Later entries are drawn over earlier ones.
	 */
	public ArrayList<BitmapDrawable> stickers = new ArrayList<BitmapDrawable>();
	/**
	 * The sticker that gestures act on. addSticker and ACTION_DOWN set it; it becomes null after
	 * deleteSelected or a DOWN that hits nothing.
	 */
	BitmapDrawable selected;
	/**
	 * Last finger position used by one-finger drags, in view pixels.
	 */
	float lastX, lastY;
	/**
	 * Finger distance when the second finger landed. A value of 0 turns scaling off until the next
	 * POINTER_DOWN.
	 */
	float startSpan;
	/**
	 * Bounds at the start of a pinch. Each MOVE scales from these, not from the current bounds, so
	 * rounding does not build up.
	 */
	Rect startBounds;

	public CropCanvasView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Centres the drawable's intrinsic size on x,y: a 200x100 bitmap at 540,960 gets bounds
	 * 440,910 to 640,1010. Each half is rounded down, so an odd size loses a pixel. The new
	 * sticker goes on top and is selected.
	 */
	public void addSticker(Context context, BitmapDrawable drawable, int x, int y) {
		int w = drawable.getIntrinsicWidth() / 2;
		int h = drawable.getIntrinsicHeight() / 2;
		drawable.setBounds(x - w, y - h, x + w, y + h);
		stickers.add(drawable);
		selected = drawable;
		invalidate();
	}

	public void addDrawable(Context context, BitmapDrawable drawable, int x, int y) {
		addSticker(context, drawable, x, y);
	}

	/**
	 * Removes the selected sticker from the list and clears the selection, so later moves do
	 * nothing until a new DOWN hits.
	 */
	public void deleteSelected() {
		stickers.remove(selected);
		selected = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (BitmapDrawable sticker : stickers) {
			sticker.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The topmost one hit; a miss goes to the views below.
			selected = null;
			// The loop does not stop at the first hit; the last hit in list order wins.
			for (BitmapDrawable sticker : stickers) {
				if (sticker.getBounds().contains((int) event.getX(), (int) event.getY())) {
					selected = sticker;
				}
			}
			if (selected == null) {
				// Returning false on DOWN means this view gets no further events of the gesture.
				return false;
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// span reads only pointers 0 and 1, so a third finger is never measured.
			startSpan = span(event);
			if (selected != null) {
				// With nothing selected no bounds are kept, and MOVE's null check keeps
				// startBounds from being read.
				startBounds = selected.copyBounds();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The drag goes on from the finger that stays.
			startSpan = 0;
			// With two fingers, lifting index 0 leaves index 1 and the other way round. With three
			// fingers, lifting index 2 leaves index 0.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(stays);
			lastY = event.getY(stays);
			// Returns before the shared update at the end, which would store pointer 0's position,
			// and that may be the finger being lifted.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (selected != null && event.getPointerCount() > 1 && startSpan > 0) {
				// The scale is the current spread over the starting spread. Fingers 100 apart
				// moving to 200 give 2, so a 200x100 start becomes 400x200 around the same centre.
				float scale = span(event) / startSpan;
				int w = (int) (startBounds.width() * scale / 2);
				int h = (int) (startBounds.height() * scale / 2);
				selected.setBounds(startBounds.centerX() - w, startBounds.centerY() - h, startBounds.centerX() + w, startBounds.centerY() + h);
			} else if (selected != null && event.getPointerCount() == 1) {
				// The fraction carries over.
				int dx = (int) (event.getX() - lastX);
				int dy = (int) (event.getY() - lastY);
				Rect b = selected.copyBounds();
				b.offset(dx, dy);
				selected.setBounds(b);
				// Advancing by the whole-pixel step, not jumping to the finger, keeps the dropped
				// fraction: moves to 0.6 then 1.2 shift by 0 then 1.
				lastX += dx;
				lastY += dy;
				invalidate();
				// Returns early so the shared update below does not overwrite the carried
				// fraction.
				return true;
			}
			// A pinch, or a MOVE with nothing to move, redraws and then records pointer 0's
			// position below.
			invalidate();
			break;
		}
		// DOWN, POINTER_DOWN, UP and pinch moves all end here. For DOWN this is the starting point
		// of the drag.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	static float span(MotionEvent event) {
		// Straight-line distance between pointers 0 and 1; the event must carry at least two
		// pointers.
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
