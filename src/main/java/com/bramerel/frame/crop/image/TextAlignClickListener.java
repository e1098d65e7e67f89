/*
 * Steps the text editor's alignment through three states kept in the activity's alignMode field.
 * Each tap highlights the align button, applies one gravity and swaps the button icon.
 */
package com.bramerel.frame.crop.image;

import android.view.Gravity;
import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class TextAlignClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	TextAlignClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// alignMode cycles 1 to 2 to 3 and back: left, right, then centre. The icon shows the
		// alignment that the next tap applies.
		KeyboardClickListener.highlight(activity, activity.alignButton);
		// Any alignMode other than 1, 2 or 3 matches no branch, so the tap only highlights the
		// button. The field must start at one of these values.
		if (activity.alignMode == 1) {
			activity.alignMode = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_right);
		} else if (activity.alignMode == 2) {
			activity.alignMode = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_center);
		} else if (activity.alignMode == 3) {
			// Mode 3 wraps back to 1, so a fourth tap repeats the first: left.
			activity.alignMode = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.btn_text_align_left);
		}
	}
}
