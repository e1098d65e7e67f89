/*
 * Sends the file at the activity's path to a share chooser as a PNG stream.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class SharePhotoListener implements View.OnClickListener {
	final SharePhotoActivity activity;

	SharePhotoListener(SharePhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		// The path is read at click time, from the field SharePhotoActivity set in onCreate.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.path)));
		activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}
}
