package com.bramerel.frame.crop.image;

import android.widget.EditText;

/**
 * What the editors' adapters and the shared alpha bar call on the editor that holds them.
 */
public interface EditorListener {
	void addStickerFromResource(int resId);

	void applyTextColor(int color);

	void applyFont(Object selectedFontPath);

	void applyTextBackgroundColor(int color);

	EditText getTextEditor();

	int getBackgroundColor();
}
