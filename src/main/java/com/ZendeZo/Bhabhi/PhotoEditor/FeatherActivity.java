/*
 * Copies the erase step's bitmap into the static currentBitmap on creation and wires a seek bar, a
 * colour picker and a save button. previewFilter filters off the UI thread behind a progress
 * dialog, applyFilter blurs only the alpha channel, and saveImage writes a PNG into a DCIM folder.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.frame.saved.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Feathers the edges of ErasorActivity.resultBitmap, colours the frame behind it and saves it.
 */
public class FeatherActivity extends Activity {
	static Bitmap currentBitmap;
	ImageView featherImageView;
	FrameLayout featherFrame;
	/**
	 * Starts at 0 and is the colour the picker dialog opens with.
	 */
	int featherColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feather_activity);
		// ErasorDoneListener sets resultBitmap just before starting this activity.
		currentBitmap = ErasorActivity.resultBitmap;
		featherImageView = (ImageView) findViewById(R.id.featherImageView);
		featherFrame = (FrameLayout) findViewById(R.id.featherFrame);
		// Posted, so the runnable runs after onCreate has returned.
		featherFrame.post(new FeatherBitmapRunnable(this));
		((SeekBar) findViewById(R.id.featherSeekBar)).setOnSeekBarChangeListener(new FeatherSeekListener(this));
		findViewById(R.id.btnFeatherColor).setOnClickListener(new FeatherColorButtonListener(this));
		findViewById(R.id.btnFeatherSave).setOnClickListener(new FeatherSaveButtonListener(this));
	}

	/**
	 * Box-blurs the alpha over level pixels, across then down, with pixels beyond the edges counted
	 * transparent. A pixel only loses alpha, so erased parts stay clear and colours are kept.
	 */
	Bitmap applyFilter(Bitmap bitmap, int level) {
		int width = bitmap.getWidth(), height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] alpha = new int[pixels.length];
		for (int i = 0; i < pixels.length; i++) {
			// The unsigned shift gives alpha 0 to 255, never negative.
			alpha[i] = pixels[i] >>> 24;
		}
		// The vertical pass runs on the horizontal result, so each alpha is averaged over roughly
		// a (2·level+1) square.
		alpha = blurAlpha(blurAlpha(alpha, width, height, level, 1, 0), width, height, level, 0, 1);
		for (int i = 0; i < pixels.length; i++) {
			// E.g. original alpha 255 and blurred 170 give 170; an erased 0 stays 0.
			pixels[i] = Math.min(alpha[i], pixels[i] >>> 24) << 24 | (pixels[i] & 0xFFFFFF);
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	private static int[] blurAlpha(int[] alpha, int width, int height, int level, int stepX, int stepY) {
		int[] blurred = new int[alpha.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int sum = 0;
				for (int k = -level; k <= level; k++) {
					int nx = x + k * stepX, ny = y + k * stepY;
					if (nx >= 0 && nx < width && ny >= 0 && ny < height) {
						sum += alpha[ny * width + nx];
					}
				}
				// Edge windows still divide by the full count, so with level 1 a row 255, 255, 0
				// becomes 170, 170, 85.
				blurred[y * width + x] = sum / (2 * level + 1);
			}
		}
		return blurred;
	}

	/**
	 * Filters on a new thread; the dialog's dismiss shows the result.
	 */
	void previewFilter(Bitmap bitmap, int level) {
		// The one-slot array goes to both the runnable and the dismiss listener as their shared
		// holder for the result.
		Bitmap[] results = new Bitmap[1];
		ProgressDialog progressDialog = ProgressDialog.show(this, "", "Please wait...");
		progressDialog.setOnDismissListener(new FeatherDismissListener(this, results));
		new Thread(new FeatherFilterRunnable(this, results, bitmap, level, progressDialog)).start();
	}

	Bitmap getCurrentBitmap() {
		return currentBitmap;
	}

	void saveBitmap(Bitmap bitmap) {
		new SaveImageTask(this, this, bitmap).execute();
	}

	/**
	 * Writes the bitmap as PNG to DCIM/<app_name>/<AppConfig.fileName>.png, making the folder.
	 * saveLocation is not used.
	 */
	boolean saveImage(String saveLocation, int quality, Bitmap bitmap) {
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name));
		// If this fails, opening the stream throws and the method returns false.
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, AppConfig.fileName + ".png"))) {
			// PNG is lossless, so quality has no effect on the output.
			return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
