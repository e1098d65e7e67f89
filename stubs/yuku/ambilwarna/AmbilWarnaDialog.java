package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for yuku's AmbilWarna colour picker, which no registry here serves. A dialog with a bar
 * for each part of the colour (alpha too when asked), starting at the given colour, over a swatch
 * that shows the choice. OK hands the colour to onOk; Cancel calls onCancel.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final OnAmbilWarnaListener listener;
	private final SeekBar[] bars = new SeekBar[4];
	private final View swatch;
	private final AlertDialog dialog;

	public AmbilWarnaDialog(Context context, int color, boolean alpha, OnAmbilWarnaListener listener) {
		this.listener = listener;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		swatch = new View(context);
		layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 96);
		// Alpha, red, green and blue, each 0 to 255; without alpha the colour stays opaque.
		int[] parts = { Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color) };
		for (int i = 0; i < 4; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			bars[i].setProgress(alpha || i > 0 ? parts[i] : 255);
			if (i > 0 || alpha) {
				layout.addView(bars[i]);
			}
		}
		for (SeekBar bar : bars) {
			bar.setOnSeekBarChangeListener(this);
		}
		swatch.setBackgroundColor(getColor());
		dialog = new AlertDialog.Builder(context).setView(layout).setPositiveButton("OK", this).setNegativeButton("Cancel", this).create();
	}

	public int getColor() {
		return Color.argb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
	}

	public void show() {
		dialog.show();
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		swatch.setBackgroundColor(getColor());
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onClick(DialogInterface d, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.onOk(this, getColor());
		} else {
			listener.onCancel(this);
		}
	}
}
