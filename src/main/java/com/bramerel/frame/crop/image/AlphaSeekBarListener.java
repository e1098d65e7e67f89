package com.bramerel.frame.crop.image;

import android.graphics.Color;
import android.widget.SeekBar;

/** Both editors': the bar's value is the alpha of the text's background. */
public class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final EditorListener editor;

	public AlphaSeekBarListener(EditorListener editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The bar scales the colour's own alpha, so a cleared (transparent) background stays clear.
		int color = editor.getBackgroundColor();
		editor.getTextEditor().setBackgroundColor(Color.argb(progress * Color.alpha(color) / 255, Color.red(color), Color.green(color), Color.blue(color)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
