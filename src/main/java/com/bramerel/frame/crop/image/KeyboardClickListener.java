/*
 * Highlights the keyboard tab and toggles the soft keyboard. Its static highlight method is shared
 * with other text-dialog listeners to mark one tab as chosen.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class KeyboardClickListener implements View.OnClickListener {
	final CropPhotoLandActivity activity;

	KeyboardClickListener(CropPhotoLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		highlight(activity, activity.keyboardButton);
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/** Marks the chosen tab of the text dialog and sets the others at rest. */
	static void highlight(CropPhotoLandActivity activity, View chosen) {
		// All six tabs are reset first and the chosen tab is set afterwards, because it is one of
		// the six and would otherwise be reset to btn_text_dummy2.
		for (View tab : new View[] { activity.keyboardButton, activity.textButton, activity.colorButton, activity.textBackgroundButton, activity.alignButton, activity.saveButton }) {
			tab.setBackgroundResource(R.drawable.btn_text_dummy2);
		}
		chosen.setBackgroundResource(R.color.text_color);
	}
}
