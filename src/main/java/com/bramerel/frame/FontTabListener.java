/*
 * Switches the text dialog to its font tab: highlights the style button, hides the keyboard, shows
 * only the font grid and fills it with a FontAdapter over the activity's fontPaths.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.bramerel.frame.crop.image.FontAdapter;

class FontTabListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	FontTabListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					// This tab's button gets text_color; the other five get btn_text_dummy2.
					activity.textStyleButton.setBackgroundResource(R.color.text_color);
					
					activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					
					activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);	
					MyPhotoFrameActivity.hideKeyboard(activity,activity.textEditor);
					// Only the font grid is shown; textColorGrid, textBackgroundGrid and the options
					// layout are hidden.
					activity.fontGrid.setVisibility(View.VISIBLE);	
					activity.textColorGrid.setVisibility(View.GONE);	
					activity.textBackgroundGrid.setVisibility(View.GONE);	
					activity.textOptionsLayout.setVisibility(View.GONE);	
					 
					// A new adapter is built on every tap and replaces the one in
					// activity.fontAdapter, so the grid is refilled from fontPaths each time.
					activity.fontAdapter = new FontAdapter(activity,R.layout.grid_view2,activity.fontPaths,activity);
					activity.fontGrid.setAdapter(activity.fontAdapter);			
	}
}
