package com.bramerel.frame;

import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class SaveFrameListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;

	SaveFrameListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The frame's area holds the photo, the frame and the text.
		new SaveImageTask(activity, activity, MyPhotoFrameActivity.captureView(activity.findViewById(R.id.frameMainLayout))).execute();
	}
}
