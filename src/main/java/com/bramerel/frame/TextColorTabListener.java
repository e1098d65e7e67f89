/*
 * Switches the text dialog to its colour tab: highlights the colour button, hides the keyboard,
 * shows only textColorGrid and fills it with a new ColorAdapter over StickerCatalog.items.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.ZendeZo.Bhabhi.PhotoEditor.StickerCatalog;
import com.bramerel.frame.crop.image.ColorAdapter;

class TextColorTabListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	TextColorTabListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
			
					activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					// This tab's button gets text_color; the other five get btn_text_dummy2.
					activity.textColorButton.setBackgroundResource(R.color.text_color);
					
					activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);	
					
					MyPhotoFrameActivity.hideKeyboard(activity,activity.textEditor);
					activity.fontGrid.setVisibility(View.GONE);	
					// Only textColorGrid is shown; the font grid, textBackgroundGrid and options
					// layout are hidden.
					activity.textColorGrid.setVisibility(View.VISIBLE);	
					activity.textBackgroundGrid.setVisibility(View.GONE);	
					activity.textOptionsLayout.setVisibility(View.GONE);	
					 
					// A new adapter replaces activity.colorAdapter on every tap, built from the
					// same StickerCatalog.items list the background tab uses.
					activity.colorAdapter = new ColorAdapter(activity,R.layout.sticker_view,StickerCatalog.items,activity);
					activity.textColorGrid.setAdapter(activity.colorAdapter);	
				
	}
}
