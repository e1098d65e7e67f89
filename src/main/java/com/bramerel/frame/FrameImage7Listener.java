/*
 * On click, sets mainImage to the landscape_imageframe_7 drawable.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class FrameImage7Listener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	
	FrameImage7Listener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					
		// Replaces whatever frame mainImage showed; nothing else changes.
		activity.mainImage.setImageResource(R.drawable.landscape_imageframe_7);
					
	}

}
