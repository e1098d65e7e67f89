/*
 * Reads the last saved image path from the private "myshare" preferences, shows that file if it
 * exists, and wires the share button to SharePhotoListener, which reads the same path field.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * Shows the image that the editors saved last, whose path they store under "path".
 */
public class SharePhotoActivity extends Activity {
	String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_photo_activity);
		path = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", "");
		// A missing file only shows a toast; the share button is still wired.
		if (new File(path).exists()) {
			((ImageView) findViewById(R.id.sharePhotoImage)).setImageBitmap(BitmapFactory.decodeFile(path));
		} else {
			Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
		}
		findViewById(R.id.sharePhotoButton).setOnClickListener(new SharePhotoListener(this));
	}
}
