/*
 * Turns an array of colour strings into grid cells. Each cell is filled with its parsed colour and
 * tagged with the raw string. A tap parses the tag again and passes the colour to the editor's
 * applyTextColor, where a marker value can open a picker instead.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/** A cell shows its colour; a tap applies it as the text colour. */
public class ColorAdapter extends ArrayAdapter<String> implements View.OnClickListener {
	final int cellLayout;
	final EditorListener editor;

	public ColorAdapter(Context context, int cellLayout, String[] items, EditorListener editor) {
		super(context, cellLayout, items);
		this.cellLayout = cellLayout;
		this.editor = editor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated for every position; convertView is not reused.
		View cell = LayoutInflater.from(getContext()).inflate(cellLayout, parent, false);
		// Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
		// item must be a valid colour string.
		cell.setBackgroundColor(Color.parseColor(getItem(position)));
		cell.setTag(getItem(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		editor.applyTextColor(Color.parseColor((String) v.getTag()));
	}
}
