/*
 * Dialog button handler that saves FeatherActivity's current bitmap and closes the dialog, or
 * shows a toast asking for a photo when there is none.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

class FeatherSaveDialogListener implements DialogInterface.OnClickListener {
	final FeatherActivity activity;

	FeatherSaveDialogListener(FeatherActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int which) {
    	
    	// Any exception from saving is swallowed, and the dialog then stays open because cancel
    	// comes after saveBitmap.
    	try
    	{
    		if(activity.getCurrentBitmap()!= null)
    		{
    			activity.saveBitmap(activity.getCurrentBitmap());
                dialog.cancel();
    		}
    		else
    		{
    			Toast.makeText(activity, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
    		}
    	}
    	catch (Exception featherSaveException) {
    	}
    	
    }
}
