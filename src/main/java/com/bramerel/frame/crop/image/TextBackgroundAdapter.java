package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** ColorAdapter's cells; a tap applies the colour as the text's background. */
public class TextBackgroundAdapter extends ColorAdapter {
	public TextBackgroundAdapter(Context context, int cellLayout, String[] items, EditorListener editor) {
		super(context, cellLayout, items, editor);
	}

	@Override
	public void onClick(View v) {
		editor.applyTextBackgroundColor(Color.parseColor((String) v.getTag()));
	}
}
