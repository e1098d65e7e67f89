/*
 * Saves an edited bitmap in the background: it trims fully transparent borders, names the file
 * from the app name and the current time, and writes it through FeatherActivity.saveImage.
 * onPreExecute shows a SavingDialog on the UI thread before the work, and onPostExecute closes it,
 * then either opens ChooseOptionActivity and finishes the editor or shows a failure toast. The
 * saved flag carries the outcome from the background thread to onPostExecute.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bramerel.frame.saved.AppConfig;
import com.bramerel.frame.saved.SavingDialog;

import java.util.Calendar;

public class SaveImageTask  extends AsyncTask<Void, Void, Void>{

    private FeatherActivity featherActivity;
	private Context context;
    private int width;
    private int height;
    private Bitmap bitmap;
    private boolean saved;
    private SavingDialog progressDialog;
    
    /**
     * Finds the bounding box of pixels whose ARGB value is not 0 by scanning every pixel column by
     * column, then copies that box into a new bitmap. For a 100 by 100 bitmap with content only at
     * (10,20) and (19,49), the box starts at (10,20) and is 10 wide and 30 high. The scan costs
     * one getPixel call per pixel.
     */
    private Bitmap cropTransparentBorders(Bitmap bitmap) {
        
        // Minimums start past the last index and maximums at 0, so the first content pixel sets
        // all four bounds.
        int top_left_alpha_x = bitmap.getWidth();
        int top_left_alpha_y = bitmap.getHeight();
        
        int bottom_right_alpha_x = 0;
        int bottom_right_alpha_y = 0;
        
        for (int i = 0; i < bitmap.getWidth(); i ++) {
            for (int j = 0; j < bitmap.getHeight(); j ++) {
                // Color.TRANSPARENT is 0, so only pixels with every channel zero are skipped.
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    if (top_left_alpha_y > j) {
                        top_left_alpha_y = j;
                    }
                    
                    if (bottom_right_alpha_y < j) {
                        bottom_right_alpha_y = j;
                    }
                    
                    if (top_left_alpha_x > i) {
                        top_left_alpha_x = i;
                    }
                    
                    if (bottom_right_alpha_x < i) {
                        bottom_right_alpha_x = i;
                    }
                }
            }
        }
        
        // The size counts both extreme content pixels, e.g. content from x=10 to x=19 gives width 10.
        int width = bottom_right_alpha_x - top_left_alpha_x + 1;
        int height = bottom_right_alpha_y - top_left_alpha_y + 1;

        // With no content, left stays at the full width and right at 0, so the width is not
        // positive and the bitmap is returned unchanged.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }

        return Bitmap.createBitmap(bitmap, top_left_alpha_x, top_left_alpha_y, width, height);
    }
    
    /**
     * Width and height are read here, before the background work, and doInBackground skips
     * everything when either is 0.
     */
    public SaveImageTask(FeatherActivity featherActivity,Context context,  Bitmap bitmap) {
        this.featherActivity = featherActivity;
    	this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    
    @Override
    protected Void doInBackground(Void... params) {
        
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorders(bitmap);
            // AppConfig.fileName is a shared static assigned just before saveImage, giving each
            // save a name that ends in its time in milliseconds.
            AppConfig.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = featherActivity.saveImage("", 100, bitmap);
        }
        return null;
    }
    
    @Override
    protected void onPreExecute() 
    {
    	progressDialog = new SavingDialog(context);
		progressDialog.setMessage("Saving Photo...");			
		progressDialog.show();
    	super.onPreExecute();
    }
    
    @Override
    protected void onPostExecute(Void v) 
    {
        if(progressDialog!=null)
      	{
          	progressDialog.dismiss();
      	}
        // saved stays false when doInBackground skipped the save, so an empty bitmap reports
        // failure.
        if (saved) 
        {   
            Toast.makeText(context, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();     
            Intent intent=new Intent(featherActivity, ChooseOptionActivity.class);         		 	      		
            featherActivity.startActivity(intent);
            featherActivity.finish();
    } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show(); 
    }
    super.onPostExecute(v);
    } 
}
