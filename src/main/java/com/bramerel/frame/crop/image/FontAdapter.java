/*
 * Fills a grid with one cell per font asset path. Each cell is a TextView drawn in that font and
 * tagged with the path. A tap passes the tag to applyFont, which loads the same asset again for
 * the text editor.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** A cell shows a sample in its font; a tap applies the font's asset path. */
public class FontAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	final int cellLayout;
	final EditorListener editor;

	public FontAdapter(Context context, int cellLayout, String[] items, EditorListener editor) {
		super(context, cellLayout, items);
		this.cellLayout = cellLayout;
		this.editor = editor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cell layout's root must be a TextView, or this cast throws ClassCastException.
		TextView cell = (TextView) LayoutInflater.from(getContext()).inflate(cellLayout, parent, false);
		// A typeface is created again each time a cell is drawn, and a path with no matching asset
		// makes createFromAsset throw.
		cell.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
		cell.setTag(getItem(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		editor.applyFont(v.getTag());
	}
}
