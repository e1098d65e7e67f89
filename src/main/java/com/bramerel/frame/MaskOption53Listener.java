/*
 * On click, maskView's mask is cleared to null, shapeLayout gets the design_shape_57 background,
 * and maskView is then masked with white_mask_53.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class MaskOption53Listener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	MaskOption53Listener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					
					activity.maskView.setMask(null);
					activity.shapeLayout.setBackgroundResource(R.drawable.design_shape_57);
					activity.maskView.setMask(R.drawable.white_mask_53);
					
	}

}
