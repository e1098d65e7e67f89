/*
 * Lets the user drag, pinch-scale and optionally rotate a view by touch. onTouch first feeds each
 * event to a TransformDetector, whose TransformGestureListener calls back into applyTransform for
 * multi-finger gestures, and then handles one-finger dragging itself, skipping moves while a
 * detector gesture is in progress. Changes go straight to the view's translation, pivot, scale and
 * rotation, with scale held between minScale and maxScale and rotation applied only when
 * rotationEnabled is set.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class TransformTouchListener implements View.OnTouchListener {
	public static String shareKeyPath = String.valueOf(ChooseOptionActivity.pathSegment) + SharePath.segment + EraseImageView.pathSegment + ErasorActivity.tag;

    /**
     * Callback to be notified of touch events.
     */
    private TouchCallback touchCallback;

    /**
     * Using the {@link TransformDetector}.
     */
    private TransformDetector gestureDetector;

    /**
     * Indicates if translation will function normally.
     */
    public boolean translationEnabled = true;

    /**
     * Indicates if scaling will function normally.
     */
    public boolean scaleEnabled = true;

    /**
     * Indicates if rotation is allowed.
     */
    public boolean rotationAllowed = true;

    /**
     * Indicates if rotation is enabled in the current instance.
     */
    public boolean rotationEnabled = false;

    /**
     * The minimum allowed scale.
     */
    public float minScale = 0.5f;
    /**
     * The maximum allowed scale.
     */
    public float maxScale = 8;

    /**
     * The currently active pointer.
     */
    private int activePointerId = -1;

    /**
     * The last touch point X.
     */
    private float lastX;
    /**
     * The last touch point Y.
     */
    private float lastY;

    /**
     * Initialise a new TransformTouchListener
     */
    public TransformTouchListener() {
        super();
        touchCallback = null;
        // The gesture listener keeps a reference back to this object to read its flags and limits
        // and to call applyTransform.
        gestureDetector = new TransformDetector(new TransformGestureListener(TransformTouchListener.this));
    }

    /* Wraps angles back into the range -180..180 */
    private static float normalizeAngle(float angle) {
        // A single wrap covers any sum within -540..540; e.g. 190 becomes -170 and -200 becomes
        // 160.
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        return angle;
    }

    @SuppressLint("NewApi")
	private static void translateView(View view, float x, float y) {
        // mapVectors applies the view's scale and rotation but not its translation, turning a
        // delta in the view's own coordinates into one in parent coordinates; at scale 2 a 10 px
        // finger move shifts the view by 20 px.
        float[] deltaVector = {x, y};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    @SuppressLint("NewApi")
	final void applyTransform(View view, TransformInfo info) {
        // The pivot is set first so the scale and rotation below turn around the gesture's
        // starting focus point.
        adjustPivot(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);
        
            // Scale is clamped to minScale..maxScale; e.g. 4 times a factor of 3 gives 12, stored
            // as 8, and 0.6 times 0.5 gives 0.3, stored as 0.5.
            float scaleFactor = Math.max(info.minScale,
                    Math.min(info.maxScale, view.getScaleX() * info.scaleFactor));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        // rotationAllowed only decides whether an angle is measured; the view turns only when
        // rotationEnabled is also set, and it starts false.
        if (rotationEnabled) {
            view.setRotation(normalizeAngle(view.getRotation() + info.angleDelta));
        }
    }


    
    @SuppressLint("NewApi")
	private static void adjustPivot(View view, float pivotX, float pivotY) {
        // Moving the pivot alone would shift the view on screen under its current scale and
        // rotation, so the view's origin is mapped before and after the change and the translation
        // is reduced by that shift, keeping the view in place.
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] prevPoint = {0, 0};
            view.getMatrix().mapPoints(prevPoint);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] currPoint = {0, 0};
            view.getMatrix().mapPoints(currPoint);

            float offsetY = currPoint[1] - prevPoint[1];
            view.setTranslationX(view.getTranslationX() - (currPoint[0] - prevPoint[0]));
            view.setTranslationY(view.getTranslationY() - offsetY);
        }
    }


    public TransformTouchListener setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
        return this;
    }


    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(view, event);

        if (translationEnabled) {
            // The detector has already seen the event either way; the method always returns true,
            // so later events of the gesture keep arriving.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (touchCallback != null){
                        touchCallback.onGestureStart(view);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);

                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex != -1) {
                        float currX = event.getX(pointerIndex);
                        float currY = event.getY(pointerIndex);
                        // lastX and lastY are not updated on move: the view moves with the finger,
                        // so the finger comes back to the same local point.
                        if (!gestureDetector.isInProgress()) {
                            translateView(view, currX - lastX, currY - lastY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    activePointerId = -1;
                    break;
                case MotionEvent.ACTION_UP:
                    activePointerId = -1;
                    if (touchCallback != null) {
                        touchCallback.onGestureEnd(view);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        // Taking the remaining finger's position as the new reference lets the
                        // drag continue without a jump.
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                        activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
            }
        }

        return true;
    }
}
