/*
 * Saves a captured bitmap off the UI thread. onPreExecute shows a SavingDialog, and doInBackground
 * picks a timestamped file name in AppConfig.saveFileName and calls the crop activity's saveImage.
 * onPostExecute dismisses the dialog, then either stores the saved file's path and opens
 * SharePhotoActivity or shows a failure toast.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.SharePhotoActivity;
import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	final CropPhotoLandActivity activity;
	private Context context;
	private Bitmap bitmap;
	private boolean saved;

	public SaveImageTask(CropPhotoLandActivity activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		activity.savingDialog = new SavingDialog(activity);
		activity.savingDialog.setMessage("Saving Photo...");
		activity.savingDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The name is the app's name, an underscore and the current time in milliseconds;
		// onPostExecute reads it back from AppConfig to build the stored path.
		AppConfig.saveFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = activity.saveImage("", 100, bitmap);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.savingDialog.dismiss();
		// saved is written in doInBackground and read here; AsyncTask makes background results
		// visible to onPostExecute.
		if (saved) {
			// The path is committed synchronously before SharePhotoActivity starts, so the
			// preference is already written when that activity runs.
			activity.preferencesEditor.putString("path", Environment.getExternalStorageDirectory() + "/DCIM/" + context.getString(R.string.app_name) + "/saved/" + AppConfig.saveFileName + ".png");
			activity.preferencesEditor.commit();
			context.startActivity(new Intent(context, SharePhotoActivity.class));
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
