/*
 * Drives the cut-out path end to end under Robolectric. ChooseOptionActivity sends the user to
 * ShowPhotoActivity for a pick, ErasorActivity shows the photo and erases with undo and redo, and
 * FeatherActivity softens edges, tints the frame and saves a cropped PNG under DCIM. After that
 * the flow returns to ChooseOptionActivity. Photos are red PNG temp files. Background work is
 * awaited by idling the main looper until its progress dialog closes, and the save runs AsyncTask
 * inline. Hand-offs such as ErasorActivity.resultBitmap, FeatherActivity.currentBitmap and
 * AppConfig.fileName are static, and the tests read and set them directly.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CutOutFlowTest {
	/**
	 * Opaque red in ARGB; kept pixels are compared with it and erased ones with 0.
	 */
	private static final int RED = 0xFFFF0000;

	/** A red PNG of the given size in a temp file. */
	private static Uri photo(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(RED);
		File file = File.createTempFile("photo", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless and ignores the quality argument, so the file decodes back to
			// exactly RED.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// A file: URI, the form the activities receive as intent data.
		return Uri.fromFile(file);
	}

	private static void idle() {
		// Runs every task queued on the paused main looper, such as posted layout passes and
		// dialog dismissals.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the background thread dismisses the dialog. */
	private static void waitFor(Dialog dialog) throws InterruptedException {
		// Allows up to 300 rounds of 10 ms, about three seconds. The sleep gives the background
		// thread time between idles.
		for (int i = 0; i < 300 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			idle();
		}
		// Fails the test if the dialog still shows after the wait.
		assertFalse(dialog.isShowing());
	}

	private static void touch(ErasorActivity activity, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time equals event time and metaState is 0. The event goes straight to the erase
		// view, so x,y are in that view's own coordinates.
		activity.eraseView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static void click(Activity activity, int id) {
		// performClick skips touch handling; the idle lets any work the click posted run.
		activity.findViewById(id).performClick();
		idle();
	}

	@Test
	public void cutEraseFeatherAndSave() throws Exception {
		Activity choose = Robolectric.buildActivity(ChooseOptionActivity.class).setup().get();
		click(choose, R.id.btnChooseCut);
		// The Cut option opens ShowPhotoActivity for a result, and the test then plays its reply.
		Intent pick = shadowOf(choose).getNextStartedActivityForResult().intent;
		assertEquals(ShowPhotoActivity.class.getName(), pick.getComponent().getClassName());
		Uri uri = photo(100, 80);
		// An OK carrying the photo URI must make ChooseOptionActivity start the cutter with that
		// same URI.
		shadowOf(choose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		Intent cut = shadowOf(choose).getNextStartedActivity();
		assertEquals(uri, cut.getData());

		ErasorActivity erasor = Robolectric.buildActivity(ErasorActivity.class, cut).setup().get();
		idle();
		EraseImageView view = erasor.eraseView;
		Bitmap shown = view.getBitmap();
		// The photo is fitted: at least one side matches the view exactly, and the other may be
		// shorter.
		assertTrue(shown.getWidth() == view.getWidth() || shown.getHeight() == view.getHeight());
		// The bottom-right pixel is still red, so the scaled photo reaches its own edge.
		assertEquals(RED, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));

		// A drag along the top; the stroke is dpToPx(20) wide.
		int half = BitmapUtils.dpToPx(erasor, 20) / 2;
		touch(erasor, MotionEvent.ACTION_DOWN, 0, 0);
		touch(erasor, MotionEvent.ACTION_MOVE, 60, 0);
		touch(erasor, MotionEvent.ACTION_UP, 60, 0);
		// At x 30 the row just inside the stroke is cleared to transparent 0, while the row just
		// outside stays red.
		assertEquals(0, view.getBitmap().getPixel(30, half - 1));
		assertEquals(RED, view.getBitmap().getPixel(30, half + 1));
		// Undo and redo show a dialog while they work. waitFor holds until it closes, so the pixel
		// is checked after the change.
		click(erasor, R.id.btnErasorUndo);
		waitFor(ShadowDialog.getLatestDialog());
		assertEquals(RED, view.getBitmap().getPixel(30, half - 1));
		click(erasor, R.id.btnErasorRedo);
		waitFor(ShadowDialog.getLatestDialog());
		assertEquals(0, view.getBitmap().getPixel(30, half - 1));

		click(erasor, R.id.btnErasorDone);
		// Done hands over the very bitmap the view shows, through the static
		// ErasorActivity.resultBitmap.
		assertSame(view.getBitmap(), ErasorActivity.resultBitmap);
		// FeatherActivity is built from the intent that Done started.
		FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, shadowOf(erasor).getNextStartedActivity()).setup().get();
		idle();
		assertSame(ErasorActivity.resultBitmap, ((BitmapDrawable) feather.featherImageView.getDrawable()).getBitmap());

		// Level 3 fades the opaque pixels next to the erased stroke, not those far from it.
		SeekBar seekBar = feather.findViewById(R.id.featherSeekBar);
		// setProgress alone applies nothing. The feather runs on onStopTrackingTouch, which the
		// test calls by hand.
		seekBar.setProgress(3);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		waitFor(ShadowDialog.getLatestDialog());
		int edge = FeatherActivity.currentBitmap.getPixel(30, half + 1);
		assertTrue(Color.alpha(edge) > 0 && Color.alpha(edge) < 255);
		// Masking with 0xFFFFFF drops the alpha byte, so the faded edge must still be pure red in
		// its colour bits.
		assertEquals(RED & 0xFFFFFF, edge & 0xFFFFFF);
		assertEquals(RED, FeatherActivity.currentBitmap.getPixel(30, half + 10));
		// Row 0 lies inside the erased stroke and stays 0.
		assertEquals(0, FeatherActivity.currentBitmap.getPixel(30, 0));
		assertSame(FeatherActivity.currentBitmap, ((BitmapDrawable) feather.featherImageView.getDrawable()).getBitmap());
		seekBar.setProgress(0);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		// Level 0 restores the unfeathered bitmap itself, not a copy, and no dialog has to be
		// awaited.
		assertSame(ErasorActivity.resultBitmap, FeatherActivity.currentBitmap);

		click(feather, R.id.btnFeatherColor);
		// Accepting the colour picker's default must set a nonzero featherColor and paint the
		// frame background with it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(feather.featherColor, ((ColorDrawable) feather.featherFrame.getBackground()).getColor());
		assertNotEquals(0, feather.featherColor);

		// Without a bitmap the dialog stays; with content at x 10..19, y 5..9 the PNG is 10x5.
		FeatherActivity.currentBitmap = null;
		// Save first opens a confirm dialog; its positive button runs the check below.
		click(feather, R.id.btnFeatherSave);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
		// The same dialog stays open after the failed attempt and is reused below.
		assertTrue(dialog.isShowing());
		// A 40x30 transparent bitmap with red rows at y 5 and y 9 across x 10..19. Its bounding
		// box is 10 wide and 5 tall, rows 5 to 9 inclusive.
		Bitmap content = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		for (int x = 10; x < 20; x++) {
			content.setPixel(x, 5, RED);
			content.setPixel(x, 9, RED);
		}
		FeatherActivity.currentBitmap = content;
		// Runs AsyncTask work inline, so the file exists once the click and idle return.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// The file goes under DCIM/<app name>/, named from whatever AppConfig.fileName the save
		// set.
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + feather.getString(R.string.app_name) + "/" + AppConfig.fileName + ".png");
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(10, png.getWidth());
		assertEquals(5, png.getHeight());
		// Pixel 9,4 is the crop's bottom-right, taken from source 19,9, which was painted red.
		assertEquals(RED, png.getPixel(9, 4));
		// After saving, the flow returns to ChooseOptionActivity and the feather screen finishes.
		assertEquals(ChooseOptionActivity.class.getName(), shadowOf(feather).getNextStartedActivity().getComponent().getClassName());
		assertTrue(feather.isFinishing());
	}

	@Test
	public void erasorFitsASmallTallPhotoInTheView() throws Exception {
		// Smaller than the view and a little taller than wide: scaled up until its height fills it.
		ErasorActivity erasor = Robolectric.buildActivity(ErasorActivity.class, new Intent().setData(photo(90, 100))).setup().get();
		idle();
		Bitmap shown = erasor.eraseView.getBitmap();
		// getBitmap returns the fitted bitmap, so its size is compared with the view's directly.
		assertEquals(erasor.eraseView.getHeight(), shown.getHeight());
		assertTrue(shown.getWidth() <= erasor.eraseView.getWidth());
	}

	@Test
	public void erasorWithoutUriFinishes() {
		// An intent with no data, so there is no photo to open.
		ErasorActivity erasor = Robolectric.buildActivity(ErasorActivity.class, new Intent()).setup().get();
		idle();
		assertTrue(erasor.isFinishing());
		// The finish comes with this toast.
		assertEquals("No photo chosen", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showPhotoReturnsThePick() throws Exception {
		Activity show = Robolectric.buildActivity(ShowPhotoActivity.class).setup().get();
		Intent pick = shadowOf(show).getNextStartedActivityForResult().intent;
		// ShowPhotoActivity opens the picker for any image type as soon as it is set up.
		assertEquals("image/*", pick.getType());
		Uri uri = photo(100, 80);
		shadowOf(show).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		// The pick is decoded into AppConfig.selectedBitmap at its full 100 px width before the
		// result goes back.
		assertEquals(100, AppConfig.selectedBitmap.getWidth());
		assertEquals(RED, AppConfig.selectedBitmap.getPixel(50, 40));
		assertEquals(Activity.RESULT_OK, shadowOf(show).getResultCode());
		// The picked URI is passed back unchanged.
		assertEquals(uri, shadowOf(show).getResultIntent().getData());
		assertTrue(show.isFinishing());

		show = Robolectric.buildActivity(ShowPhotoActivity.class).setup().get();
		// A cancelled pick with no data still finishes and passes RESULT_CANCELED on.
		shadowOf(show).receiveResult(shadowOf(show).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(show).getResultCode());
		assertTrue(show.isFinishing());
	}
}
