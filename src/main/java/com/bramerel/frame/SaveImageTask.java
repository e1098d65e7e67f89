/*
 * Saves the edited bitmap in the background while a SavingDialog is shown. onPreExecute opens the
 * dialog on the UI thread, and doInBackground calls saveBitmap, which trims transparent borders,
 * names the file in AppConfig.fileName and writes it through activity.saveBitmap. onPostExecute
 * hands off to onSaveFinished, which closes the dialog and, on success, records the file path in
 * preferences and AppConfig before starting SharePhotoActivity. The saveSucceeded flag carries the
 * result from the background thread to the UI thread.
 */
package com.bramerel.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.SharePhotoActivity;
import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
	private Bitmap bitmap;
	private boolean saveSucceeded;
	private Context context;
	 final MyPhotoFrameActivity activity;	
	 private int width;
	 private int height;

	public SaveImageTask(MyPhotoFrameActivity activity,Context context,Bitmap bitmap) {
		this.activity=activity;
		this.context = context;
			// The size is read here, on the caller's thread, and checked later in saveBitmap.
			this.width=bitmap.getWidth();
			this.height=bitmap.getHeight();
		 this.bitmap = bitmap;
	}
 
	/**
	 * Crops the fully transparent border off the bitmap.
	 */
	private Bitmap cropTransparent(Bitmap b) {

		int imgHeight = b.getHeight();
		int imgWidth = b.getWidth();

		int x1, x2, y1, y2;
		x1 = imgWidth;
		y1 = imgHeight;
		x2 = 0;
		y2 = 0;

		// iterate through the image
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {

				int pixel = b.getPixel(x, y);

				// Color.TRANSPARENT is 0, so a pixel is treated as empty only when all four
				// channels are zero.
				if (pixel != Color.TRANSPARENT) {
					if (x1 > x)
						x1 = x;
					if (y1 > y)
						y1 = y;
					if (x2 < x)
						x2 = x;
					if (y2 < y)
						y2 = y;
				}
			}
		}
		// Example: content spanning columns 10 to 90 gives a width of 81.
		int width = x2 - x1 + 1;
		int height = y2 - y1 + 1;
		// With no content, x1 stays at imgWidth and x2 at 0, so width is not positive and the input is
		// returned unchanged.
		if ((width > 0) && (height > 0)) {
			return Bitmap.createBitmap(b, x1, y1, width, height);
		}
		return b;
	}

	protected Void saveBitmap(Void... params) {

		// A zero-sized bitmap skips saving, leaving saveSucceeded false so onSaveFinished shows
		// the failure toast.
		if ((width != 0) && (height != 0)) {
			Bitmap mainBitmap = cropTransparent(bitmap);
			
			AppConfig.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			// The result is kept in the field for onSaveFinished, which runs on the UI thread.
			saveSucceeded = activity.saveBitmap("", 100, mainBitmap);
		}
		return null;
	}

	protected void onSaveFinished(Void result) {
		
		if (activity.savingDialog != null) {
			activity.savingDialog.dismiss();
		}
		if (saveSucceeded) {
			Toast.makeText(context,
					"Saving photo in your Creations", Toast.LENGTH_SHORT)
					.show();
			
			activity.prefsEditor.putInt("sharecollage", 2);		
			
			AppConfig.savedPath=Environment.getExternalStorageDirectory()+"/dcim/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/saved/"+AppConfig.fileName+".png";
	       
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/"+AppConfig.fileName+".png");
			
			// commit writes the putInt and both putString calls together and blocks until they are
			// stored.
			activity.prefsEditor.commit();			
			
			Intent intent=new Intent(context,SharePhotoActivity.class);
			context.startActivity(intent);
			

		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		
		// Runs on the UI thread; onSaveFinished dismisses this dialog once saving ends.
		activity.savingDialog = new SavingDialog(activity);
		activity.savingDialog.setMessage("Saving Photo...");
		activity.savingDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveBitmap(params);	
		
	}

	@Override
	protected void onPostExecute(Void result) {
		
		onSaveFinished(result);
	}

}
