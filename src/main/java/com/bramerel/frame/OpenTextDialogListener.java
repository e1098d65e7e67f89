/*
 * Opens the text dialog through showTextDialog, which builds a fresh dialog on each click.
 */
package com.bramerel.frame;

import android.view.View;

class OpenTextDialogListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;

	OpenTextDialogListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.showTextDialog();
	}
}
