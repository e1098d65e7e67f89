/*
 * Fills a grid with drawable resource ids, one ImageView per id. A tap hands that id to the
 * EditorListener's addStickerFromResource. The id is also kept as the cell's tag, so one shared
 * onClick can tell the cells apart.
 */
package com.bramerel.frame.crop.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class StickerAdapter extends ArrayAdapter<Integer> implements View.OnClickListener {
	final int cellLayout;
	final EditorListener editor;

	public StickerAdapter(Context context, int cellLayout, Integer[] items, EditorListener editor) {
		super(context, cellLayout, items);
		this.cellLayout = cellLayout;
		this.editor = editor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call and convertView is never reused.
		ImageView cell = (ImageView) LayoutInflater.from(getContext()).inflate(cellLayout, parent, false);
		cell.setImageResource(getItem(position));
		cell.setTag(getItem(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public void onClick(View v) {
		// The tag set in getView is the resource id.
		editor.addStickerFromResource((Integer) v.getTag());
	}
}
