/*
 * Leaves the photo frame screen for ChooseOptionActivity.
 */
package com.bramerel.frame;

import android.content.Intent;
import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.ChooseOptionActivity;

class OpenChooseOptionListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	OpenChooseOptionListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
		
					Intent intent=new Intent(activity,ChooseOptionActivity.class);
		  			// If a ChooseOptionActivity is already in the task, CLEAR_TOP brings it
		  			// forward and finishes the activities above it.
		  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;			 
		  			activity.startActivity(intent);	
					// Finishing here also removes this screen from the back stack.
					activity.finish();
		

}
}
