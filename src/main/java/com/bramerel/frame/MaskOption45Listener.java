/*
 * On click, maskView's mask is cleared to null, shapeLayout gets the design_shape_49 background,
 * and maskView is then masked with white_mask_45.
 */
package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class MaskOption45Listener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	MaskOption45Listener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
					
					activity.maskView.setMask(null);
					activity.shapeLayout.setBackgroundResource(R.drawable.design_shape_49);
					activity.maskView.setMask(R.drawable.white_mask_45);
					
	}

}
