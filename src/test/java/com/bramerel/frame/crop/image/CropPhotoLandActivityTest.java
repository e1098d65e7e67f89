/*
 * Robolectric tests that drive CropPhotoLandActivity through its buttons, dialogs and canvas
 * touches and check the views, stickers, files and started activities that result. setUp reaches
 * the activity by clicking ChooseOptionActivity's paste button and building the activity from the
 * intent that click starts. The helpers click, pick and pickerOk run the paused main looper after
 * each action so that posted work is done before assertions. The tests share the DCIM folder named
 * after the app, in which they seed cut-outs or block saves.
 */
package com.bramerel.frame.crop.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ZendeZo.Bhabhi.PhotoEditor.ChooseOptionActivity;
import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.SharePhotoActivity;
import com.ZendeZo.Bhabhi.PhotoEditor.ShowPhotoActivity;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;
import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavedImage;
import com.bramerel.frame.sticker.view.CropCanvasView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CropPhotoLandActivityTest {
	CropPhotoLandActivity activity;
	File dir;
	View root;

	@Before
	public void setUp() {
		// The crop activity gets its intent from the paste button, not a hand-made one, so it
		// starts with whatever extras that button puts in.
		ChooseOptionActivity choose = Robolectric.setupActivity(ChooseOptionActivity.class);
		choose.findViewById(R.id.btnChoosePaste).performClick();
		activity = Robolectric.buildActivity(CropPhotoLandActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
		// Drains work that onCreate and onResume posted, so views and sizes are settled before any
		// test reads them.
		idle();
		root = activity.getWindow().getDecorView();
		// Cut-out listing and saving both use this folder; tests create files or block paths here.
		dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + activity.getString(R.string.app_name));
	}

	/**
	 * Robolectric's paused looper holds posted tasks until idle() runs every one of them.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(View parent, int id) {
		parent.findViewById(id).performClick();
		idle();
	}

	/**
	 * xy holds one x,y pair per pointer, so four floats make two pointers, with ids 0 and 1 equal
	 * to their indices.
	 */
	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		PointerProperties[] pp = new PointerProperties[n];
		PointerCoords[] pc = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new PointerProperties();
			pp[i].id = i;
			pc[i] = new PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		// Down and event time 0, then meta state, button state, x and y precision 1, device, edge
		// flags, source and flags all 0.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * The cell is made fresh by the adapter, so clicking it runs the listener the adapter
	 * attaches; its position is the item's index in StickerCatalog.items.
	 */
	static void pick(GridView grid, String item) {
		grid.getAdapter().getView(Arrays.asList(StickerCatalog.items).indexOf(item), null, grid).performClick();
		idle();
	}

	/**
	 * No bar is moved, so OK hands back the colour the picker opened with.
	 */
	static void pickerOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void backgroundButtonShowsPictureAndClosesBar() {
		click(root, R.id.cropImageRelBG);
		assertEquals(View.VISIBLE, activity.toolbarScrollView.getVisibility());
		click(root, R.id.imageButtonBG3);
		assertEquals(R.drawable.landscape_background_3, shadowOf(activity.mainImage.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, activity.toolbarScrollView.getVisibility());
		// So does a tap on the canvas.
		click(root, R.id.cropImageRelBG);
		// A down and up at 5,5 make a plain tap on the canvas, with no sticker under it.
		touch(activity.cropView, MotionEvent.ACTION_DOWN, 5, 5);
		touch(activity.cropView, MotionEvent.ACTION_UP, 5, 5);
		assertEquals(View.GONE, activity.toolbarScrollView.getVisibility());
	}

	@Test
	public void albumResultShowsSelectedBitmap() {
		click(root, R.id.cropImageRelBG);
		click(root, R.id.imageButtonAlbum);
		ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
		// Request code 108 marks the album pick in the activity's result handling.
		assertEquals(108, sent.requestCode);
		assertEquals(ShowPhotoActivity.class.getName(), sent.intent.getComponent().getClassName());
		// The returned Intent is empty, so the shown bitmap can only come from
		// AppConfig.selectedBitmap.
		AppConfig.selectedBitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, new Intent());
		assertSame(AppConfig.selectedBitmap, ((BitmapDrawable) activity.mainImage.getDrawable()).getBitmap());
	}

	@Test
	public void cutListsCutOutsNewestFirstOrMessage() throws Exception {
		click(root, R.id.cropImageRelCut);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With no folder, the dialog shows the message instead of the grid.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtSavedMsg).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.gvSaved).getVisibility());
		// So does a folder that cannot be listed, here a file in its place.
		dir.getParentFile().mkdirs();
		assertTrue(dir.createNewFile());
		click(root, R.id.cropImageRelCut);
		assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.txtSavedMsg).getVisibility());
		dir.delete();

		// Making saved/ also makes dir; the grid must not list that subfolder.
		new File(dir, "saved").mkdirs();
		String[] names = { "old.png", "new.JPG", "mid.jpeg", "notes.txt" };
		for (int i = 0; i < names.length; i++) {
			File f = new File(dir, names[i]);
			try (FileOutputStream out = new FileOutputStream(f)) {
				// Widths are 1 to 4 in order, so a bitmap's width tells which file it came from.
				Bitmap.createBitmap(i + 1, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// notes.txt is newest, so the other files keep its place only if it is filtered out;
			// new.JPG also checks that the extension is matched in either case.
			f.setLastModified(new long[] { 1000000, 3000000, 2000000, 4000000 }[i]);
		}
		click(root, R.id.cropImageRelCut);
		dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.gvSaved);
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			// Newest first: new.JPG at 3000000, mid.jpeg at 2000000, old.png at 1000000.
			assertEquals(new File(dir, names[new int[] { 1, 2, 0 }[i]]).getAbsolutePath(), ((SavedImage) grid.getAdapter().getItem(i)).path);
		}
		grid.performItemClick(null, 0, 0);
		// Width 2 is new.JPG, the first cell.
		assertEquals(2, activity.cropView.stickers.get(0).getBitmap().getWidth());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void stickerLandsMovesScalesAndIsDeleted() {
		click(root, R.id.cropImageRelSticker);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.gridViewSticker);
		grid.getAdapter().getView(2, null, grid).performClick();
		assertFalse(dialog.isShowing());
		CropCanvasView canvas = activity.cropView;
		// copyBounds gives a copy, so b keeps the size from before the drag and pinch.
		Rect b = canvas.stickers.get(0).copyBounds();
		int x = AppConfig.screenWidth / 2, y = AppConfig.screenHeight / 2;
		assertEquals(x, b.centerX());

		touch(canvas, MotionEvent.ACTION_DOWN, x, y);
		// One finger moved by 30,40 must move the sticker's centre by exactly that.
		touch(canvas, MotionEvent.ACTION_MOVE, x += 30, y += 40);
		touch(canvas, MotionEvent.ACTION_UP, x, y);
		assertEquals(x, canvas.stickers.get(0).getBounds().centerX());
		assertEquals(y, canvas.stickers.get(0).getBounds().centerY());

		touch(canvas, MotionEvent.ACTION_DOWN, x, y);
		// The second pointer starts 10 px from the first and ends 20 px away, so the pinch scales
		// by 20/10, doubling the width to within 1 px.
		touch(canvas, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 10, y);
		touch(canvas, MotionEvent.ACTION_MOVE, x, y, x + 20, y);
		assertEquals(b.width() * 2, canvas.stickers.get(0).getBounds().width(), 1);

		// Delete removes the selected sticker, here the only one.
		click(root, R.id.cropImageRelDelete);
		assertTrue(canvas.stickers.isEmpty());
	}

	@Test
	public void textDialogSetsFontColourBackgroundAlignment() {
		click(root, R.id.cropImageRelText);
		View d = activity.textDialog.getWindow().getDecorView();
		EnterEditTextView editor = activity.textEditor;

		click(d, R.id.txtTextDialog);
		assertEquals(View.VISIBLE, activity.textFontGrid.getVisibility());
		View cell = activity.textFontGrid.getAdapter().getView(2, null, activity.textFontGrid);
		cell.performClick();
		assertEquals(((TextView) cell).getTypeface(), editor.getTypeface());

		click(d, R.id.colorTextDialog);
		// In this grid "#0000ff" sets the colour at once, while "#123123" opens the picker.
		pick(activity.textColorGrid, "#0000ff");
		assertEquals(Color.BLUE, editor.getCurrentTextColor());
		pick(activity.textColorGrid, "#123123");
		pickerOk();
		assertEquals(Color.RED, editor.getCurrentTextColor());

		click(d, R.id.bgTextDialog);
		assertEquals(View.VISIBLE, activity.textOptionsLayout.getVisibility());
		pick(activity.textBackgroundGrid, "#0000ff");
		((SeekBar) d.findViewById(R.id.seekbar1TextDialog)).setProgress(100);
		assertEquals(Color.argb(100, 0, 0, 255), ((ColorDrawable) editor.getBackground()).getColor());
		// Clearing resets the bar to 255, which must not paint the cleared background black.
		pick(activity.textBackgroundGrid, "#123123");
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.getBackground()).getColor());
		// In the background grid "#f2f1f0" opens the picker and "#123123" clears.
		pick(activity.textBackgroundGrid, "#f2f1f0");
		pickerOk();
		assertEquals(Color.RED, ((ColorDrawable) editor.getBackground()).getColor());
		// The activity also keeps the picked background in backgroundColor.
		assertEquals(Color.RED, activity.backgroundColor);

		// The icon shows the alignment that the next tap applies.
		int[] next = { R.drawable.btn_text_align_right, R.drawable.btn_text_align_center, R.drawable.btn_text_align_left };
		// Taps cycle left, right, centre; the icon after each tap shows the following step.
		int[] gravity = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int i = 0; i < 3; i++) {
			click(d, R.id.alignTextDialog);
			assertEquals(gravity[i], editor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
			assertEquals(next[i], shadowOf(activity.alignButton.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void applyRefusesEmptyTextAndPutsItOnCanvas() {
		click(root, R.id.cropImageRelText);
		View d = activity.textDialog.getWindow().getDecorView();
		// An empty editor gives a toast and adds no sticker; the dialog stays open for the retry.
		click(d, R.id.saveTextDialog);
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.cropView.stickers.isEmpty());
		activity.textEditor.setText("Hi");
		click(d, R.id.saveTextDialog);
		assertEquals(1, activity.cropView.stickers.size());
		assertFalse(activity.textDialog.isShowing());
	}

	@Test
	public void saveWritesPngAndOpensSharePhoto() {
		// Runs the AsyncTask work inline, so the save is done before click returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(root, R.id.cropImageRelSave);
		// The saved path is stored under "path" in the "myshare" preferences; decoding it shows a
		// real image was written.
		String path = activity.getSharedPreferences("myshare", 0).getString("path", null);
		assertEquals(dir + "/saved/" + AppConfig.saveFileName + ".png", path);
		assertNotNull(BitmapFactory.decodeFile(path));
		assertEquals(SharePhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void saveFailureToasts() throws Exception {
		// A file in place of saved/ makes the write fail.
		dir.mkdirs();
		// With a file named saved, the PNG cannot be written under it, so the save fails.
		new File(dir, "saved").createNewFile();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(root, R.id.cropImageRelSave);
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
		// Failure opens no SharePhotoActivity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
