package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bramerel.frame.saved.AppConfig;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image from the system, no layout of its own. The picked image goes into
 * AppConfig.selectedBitmap and its Uri back as the result's data.
 */
public class ShowPhotoActivity extends Activity {

	/**
	 * Ends the base with exactly one "/", e.g. "file:///android_asset" and "file:///android_asset//"
	 * both give "file:///android_asset/".
	 */
	public static String resolveUrl(String base) {
		return base.replaceAll("/+$", "") + "/";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(RESULT_CANCELED);
		if (resultCode == RESULT_OK && data != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				AppConfig.selectedBitmap = BitmapFactory.decodeStream(in);
				setResult(RESULT_OK, new Intent().setData(data.getData()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		finish();
	}
}
