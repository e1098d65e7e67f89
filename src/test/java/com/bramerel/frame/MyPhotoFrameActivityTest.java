/*
 * Exercises the frame editor, MyPhotoFrameActivity, reached through ChooseOptionActivity's frame
 * button and a played photo pick that leaves a 200x100 bitmap in AppConfig.selectedBitmap. The
 * tests cover swapping frame and mask drawables, one- and two-finger gestures on the photo, and
 * the text dialog's tabs, colours, alignment and apply. They also cover saving to dcim/PhotoFrame,
 * sharing through SharePhotoActivity, a failing save and the back-to-options button. Drawables are
 * checked by the resource id they came from and by Robolectric's text description of a canvas
 * drawing.
 */
package com.bramerel.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ZendeZo.Bhabhi.PhotoEditor.ChooseOptionActivity;
import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.SharePhotoActivity;
import com.bramerel.frame.saved.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoFrameActivityTest {
	/**
	 * Every test starts from this same path, so the editor always gets the same selectedBitmap.
	 */
	private MyPhotoFrameActivity open() {
		ChooseOptionActivity choose = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		choose.findViewById(R.id.btnChooseFrame).performClick();
		Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
		// What the picker leaves for the editor.
		AppConfig.selectedBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		// The result must send the user to the editor; the photo the editor shows comes from
		// AppConfig, not from this URI.
		shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photo")));
		Intent editor = shadowOf(choose).getNextStartedActivity();
		assertEquals(MyPhotoFrameActivity.class.getName(), editor.getComponent().getClassName());
		// Clears the record so later getNextStartedActivity checks do not see the editor's own
		// launch.
		shadowOf(choose).clearNextStartedActivities();
		MyPhotoFrameActivity a = Robolectric.buildActivity(MyPhotoFrameActivity.class, editor).setup().get();
		idle();
		return a;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int res(ImageView v) {
		// The resource id a Robolectric drawable was loaded from.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	private static String drawn(View v) {
		// Draws the view into a canvas of its size. The shadow canvas records a text description
		// naming what was drawn, and the tests search that text.
		Canvas c = new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888));
		v.draw(c);
		return shadowOf(c).getDescription();
	}

	/** Fingers as x, y pairs; the action's pointer index in the action bits. */
	private static void touch(Activity a, int action, float... xy) {
		// Each x,y pair is one finger: 4 floats make 2 pointers.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			// Pointer ids equal their indices, 0 and 1.
			p[i].id = i;
			p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = xy[2 * i];
			c[i].y = xy[2 * i + 1];
			c[i].pressure = 1;
		}
		// Times are 0 and precision is 1 by 1. Dispatching through the activity lets whichever
		// view handles the window coordinates receive the event.
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private static void pinch(Activity a, float x0, float y0, float x1, float y1, float toX1, float toY1) {
		touch(a, MotionEvent.ACTION_DOWN, x0, y0);
		// Index 1 shifted into the action marks the second finger as the one landing.
		touch(a, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x0, y0, x1, y1);
		// Only the second finger moves; the first stays where it landed.
		touch(a, MotionEvent.ACTION_MOVE, x0, y0, toX1, toY1);
		// The second finger lifts first, then the first finger ends the gesture.
		touch(a, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x0, y0, toX1, toY1);
		touch(a, MotionEvent.ACTION_UP, x0, y0);
	}

	@Test
	public void framesAndMasksChange() {
		MyPhotoFrameActivity a = open();
		// The photo view shows the very bitmap the pick left.
		assertSame(AppConfig.selectedBitmap, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.framePhoto)).getDrawable()).getBitmap());
		// Frame 1 is the starting frame.
		assertEquals(R.drawable.landscape_imageframe_1, res(a.mainImage));
		a.findViewById(R.id.frameButton7).performClick();
		assertEquals(R.drawable.landscape_imageframe_7, res(a.mainImage));
		// No mask is drawn before one is picked.
		assertFalse(drawn(a.maskView).contains("white_mask"));
		a.findViewById(R.id.maskButton41).performClick();
		// Mask button 41 sets design_shape_45 as the shape layout's background and draws
		// white_mask_41; the button and shape numbers differ.
		assertEquals(R.drawable.design_shape_45, shadowOf(a.shapeLayout.getBackground()).getCreatedFromResId());
		assertTrue(drawn(a.maskView).contains("white_mask_41"));
		a.findViewById(R.id.maskButton53).performClick();
		String d = drawn(a.maskView);
		// A new mask replaces the old one rather than being drawn on top of it.
		assertTrue(d.contains("white_mask_53") && !d.contains("white_mask_41"));
		// Passing null clears the mask.
		a.maskView.setMask(null);
		assertFalse(drawn(a.maskView).contains("white_mask"));
	}

	@Test
	public void fingersMoveScaleAndTurnThePhoto() {
		MyPhotoFrameActivity a = open();
		View photo = a.findViewById(R.id.framePhoto);
		View area = a.findViewById(R.id.frameMainLayout);
		int[] at = new int[2];
		area.getLocationInWindow(at);
		// The centre of the frame area, in the window coordinates that dispatchTouchEvent takes.
		float x = at[0] + area.getWidth() / 2f, y = at[1] + area.getHeight() / 2f;
		touch(a, MotionEvent.ACTION_DOWN, x, y);
		touch(a, MotionEvent.ACTION_MOVE, x + 30, y + 40);
		touch(a, MotionEvent.ACTION_UP, x + 30, y + 40);
		// A 30,40 drag moves the photo by exactly that much.
		assertEquals(30, photo.getTranslationX(), 0.01);
		assertEquals(40, photo.getTranslationY(), 0.01);
		// (100, 0) between the fingers becomes (0, 200): twice the size, a quarter turn.
		pinch(a, x - 50, y, x + 50, y, x - 50, y + 200);
		assertEquals(2, photo.getScaleX(), 0.01);
		assertEquals(2, photo.getScaleY(), 0.01);
		assertEquals(90, photo.getRotation(), 0.01);
		// Fingers 10 apart end 200 apart, 20 times. On top of 2 that would be 40, yet 8 is
		// expected, so 8 is the upper limit. The finger line stays horizontal, so the turn does
		// not change.
		pinch(a, x - 5, y, x + 5, y, x + 195, y);
		assertEquals(8, photo.getScaleX(), 0.01);
		// Fingers 300 apart end 10 apart, one thirtieth. 8/30 is about 0.27, yet 0.5 is expected,
		// so 0.5 is the lower limit. The finger line keeps its direction, so the turn stays at 90.
		pinch(a, x, y - 150, x, y + 150, x, y - 140);
		assertEquals(0.5, photo.getScaleX(), 0.01);
		assertEquals(90, photo.getRotation(), 0.01);
	}

	@Test
	public void textDialogTabsAlignmentAndApply() {
		MyPhotoFrameActivity a = open();
		a.findViewById(R.id.frameTextButton).performClick();
		idle();
		// The text button opens the dialog, and the idle lets it show.
		assertTrue(a.textDialog.isShowing());
		a.textStyleButton.performClick();
		assertEquals(View.VISIBLE, a.fontGrid.getVisibility());
		// The font grid holds 15 entries.
		assertEquals(15, a.fontGrid.getAdapter().getCount());
		a.textColorButton.performClick();
		assertEquals(View.GONE, a.fontGrid.getVisibility());
		assertEquals(View.VISIBLE, a.textColorGrid.getVisibility());
		// getView builds the cell directly and its click stands for a tap; cell 4 is expected to
		// give red.
		a.textColorGrid.getAdapter().getView(4, null, a.textColorGrid).performClick();
		assertEquals(Color.RED, a.textEditor.getCurrentTextColor());
		a.textBackgroundButton.performClick();
		assertEquals(View.GONE, a.textColorGrid.getVisibility());
		assertEquals(View.VISIBLE, a.textBackgroundGrid.getVisibility());
		assertEquals(View.VISIBLE, a.textOptionsLayout.getVisibility());
		// Background cell 6 is expected to be blue.
		a.textBackgroundGrid.getAdapter().getView(6, null, a.textBackgroundGrid).performClick();
		((android.widget.SeekBar) a.textDialog.findViewById(R.id.seekbar1TextDialog)).setProgress(128);
		// Progress 128 becomes the alpha over the picked blue: argb(128, 0, 0, 255).
		assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) a.textEditor.getBackground()).getColor());

		// Each step is the gravity a tap sets and the icon shown after it. The third step checks
		// CENTER_HORIZONTAL: only the horizontal bits are compared, and CENTER includes them.
		int[][] cycle = { { Gravity.LEFT, R.drawable.btn_text_align_right }, { Gravity.RIGHT, R.drawable.btn_text_align_center }, { Gravity.CENTER_HORIZONTAL, R.drawable.btn_text_align_left } };
		for (int[] step : cycle) {
			a.textAlignButton.performClick();
			// The mask drops any vertical bits in the gravity.
			assertEquals(step[0], a.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
			assertEquals(step[1], res(a.textAlignButton));
		}

		a.saveTextButton.performClick();
		// With an empty editor, apply only toasts: no sticker is added and the dialog stays open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(a.frameView.stickers.isEmpty());
		assertTrue(a.textDialog.isShowing());
		a.textEditor.setText("Hello");
		a.saveTextButton.performClick();
		// With text present, one sticker is added and the dialog closes.
		assertEquals(1, a.frameView.stickers.size());
		assertFalse(a.textDialog.isShowing());
	}

	@Test
	public void saveWritesThePngThatSharePhotoActivityShowsAndShares() {
		MyPhotoFrameActivity a = open();
		// AsyncTask work runs inline, so the PNG exists after the idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.frameSaveButton).performClick();
		idle();
		// Lower-case dcim/PhotoFrame, the AppConfig.folderName; the cut-out flow writes to
		// DCIM/<app name> instead.
		File png = new File(Environment.getExternalStorageDirectory(), "dcim/PhotoFrame/" + AppConfig.fileName + ".png");
		assertTrue(png.length() > 0);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SharePhotoActivity.class.getName(), next.getComponent().getClassName());
		// The share screen is built from the intent the save started.
		SharePhotoActivity s = Robolectric.buildActivity(SharePhotoActivity.class, next).setup().get();
		assertNotNull(((ImageView) s.findViewById(R.id.sharePhotoImage)).getDrawable());
		s.findViewById(R.id.sharePhotoButton).performClick();
		// The started intent carries the send intent in EXTRA_INTENT, the way Intent.createChooser
		// builds it.
		Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream is the saved file's own URI.
		assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void unwritableFolderFailsAndMissingFileIsToasted() throws Exception {
		MyPhotoFrameActivity a = open();
		File dcim = new File(Environment.getExternalStorageDirectory(), "dcim");
		// Creates the storage root if missing, so the blocking file can be made.
		dcim.getParentFile().mkdirs();
		// A plain file named dcim stops the folder from being created, so the save must fail.
		assertTrue(dcim.createNewFile());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		a.findViewById(R.id.frameSaveButton).performClick();
		idle();
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
		// A failed save starts no further screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		// Started with no intent data, SharePhotoActivity is expected to read the path stored
		// under "path" in myshare. Pointing it at a missing file must toast and leave the image
		// empty.
		a.getSharedPreferences("myshare", 0).edit().putString("path", new File(dcim, "none.png").getPath()).commit();
		SharePhotoActivity s = Robolectric.buildActivity(SharePhotoActivity.class).setup().get();
		assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
		assertNull(((ImageView) s.findViewById(R.id.sharePhotoImage)).getDrawable());
	}

	@Test
	public void photoGoesBackToTheOptions() {
		MyPhotoFrameActivity a = open();
		a.findViewById(R.id.framePhotoButton).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ChooseOptionActivity.class.getName(), next.getComponent().getClassName());
		// CLEAR_TOP brings back an existing ChooseOptionActivity and removes the screens above it
		// in the task.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(a.isFinishing());
	}
}
