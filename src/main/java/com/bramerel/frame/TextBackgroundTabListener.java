/*
 * Switches the text dialog to its background tab: highlights the background button, hides the
 * keyboard, shows textBackgroundGrid with the options layout and fills the grid with a new
 * TextBackgroundAdapter over StickerCatalog.items.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;
import com.bramerel.frame.crop.image.TextBackgroundAdapter;

class TextBackgroundTabListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	TextBackgroundTabListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
			
					activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					// This tab's button gets text_color; the other five get btn_text_dummy2.
					activity.textBackgroundButton.setBackgroundResource(R.color.text_color);
					
					activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					MyPhotoFrameActivity.hideKeyboard(activity,activity.textEditor);
					activity.fontGrid.setVisibility(View.GONE);	
					activity.textColorGrid.setVisibility(View.GONE);
					// Only textBackgroundGrid and the options layout stay visible; the font grid
					// and textColorGrid are hidden.
					activity.textBackgroundGrid.setVisibility(View.VISIBLE);
					activity.textOptionsLayout.setVisibility(View.VISIBLE);
					
					// A new adapter replaces activity.textBackgroundAdapter on each tap; it is
					// built from the same StickerCatalog.items list that TextColorTabListener
					// passes to ColorAdapter.
					activity.textBackgroundAdapter = new TextBackgroundAdapter(activity,R.layout.sticker_view,StickerCatalog.items,activity);
					activity.textBackgroundGrid.setAdapter(activity.textBackgroundAdapter);
					
					 
				
	}
}
