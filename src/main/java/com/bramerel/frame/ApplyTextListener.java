/*
 * Turns the typed text into an item on the frame. If the editor is empty it only shows a toast;
 * otherwise it stops editing, hides the keyboard, renders textEditor to a bitmap with captureView,
 * adds that to frameView at the screen centre and closes the dialog.
 */
package com.bramerel.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.bramerel.frame.saved.AppConfig;

class ApplyTextListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	ApplyTextListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					
		// Empty text leaves the dialog open with nothing added.
		if(activity.textEditor.getText().toString().length()==0){
			Toast.makeText(activity,"Please Add Text",Toast.LENGTH_SHORT).show();
		}
		
		else{
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
		activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		activity.saveTextButton.setBackgroundResource(R.color.text_color);
		MyPhotoFrameActivity.hideKeyboard(activity, activity.textEditor);
		BitmapDrawable textDrawable = new BitmapDrawable(activity.getResources(), MyPhotoFrameActivity.captureView(activity.textEditor));
		// Example: on a 1080 by 1920 screen the drawable is placed at 540, 960; integer division
		// drops the half pixel on odd sizes.
		activity.frameView.addDrawable(activity.getApplicationContext(),textDrawable, AppConfig.screenWidth/2, AppConfig.screenHeight/2);
		// The dialog is closed only after the capture and the add.
		activity.textDialog.dismiss();
	}
	}
}
