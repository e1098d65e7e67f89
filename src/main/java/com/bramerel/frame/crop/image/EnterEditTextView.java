/*
 * A plain EditText with only the constructor that is used when a layout inflates it with
 * attributes.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EnterEditTextView extends EditText {
	public EnterEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
