/*
 * On click, maskView's mask is cleared to null, shapeLayout gets the design_shape_54 background,
 * and maskView is then masked with white_mask_50.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class MaskOption50Listener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	MaskOption50Listener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					
					activity.maskView.setMask(null);
					activity.shapeLayout.setBackgroundResource(R.drawable.design_shape_54);
					activity.maskView.setMask(R.drawable.white_mask_50);
					
	}

}
