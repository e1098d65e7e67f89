/*
 * Lists saved cut-outs with one inflated cell per SavedImage. Each cell shows the file's
 * thumbnail, loaded by Universal Image Loader from its path, and its date. setItems replaces the
 * whole contents. release empties the loader's memory cache; that cache is shared by every user of
 * the singleton.
 */
package com.bramerel.frame.saved;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZendeZo.Bhabhi.PhotoEditor.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SavedImageAdapter extends ArrayAdapter<SavedImage> {
	final int cellLayout;

	public SavedImageAdapter(Context context, int cellLayout, ArrayList items) {
		// The super constructor gets no list, so the adapter keeps its own list, which setItems
		// fills.
		super(context, cellLayout);
		this.cellLayout = cellLayout;
		setItems(items);
	}

	public void setItems(ArrayList items) {
		// Clearing first means a second call with the same items replaces them rather than
		// duplicating them.
		clear();
		addAll(items);
	}

	public void release() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = LayoutInflater.from(getContext()).inflate(cellLayout, parent, false);
		ImageLoader.getInstance().displayImage("file://" + getItem(position).path, (ImageView) cell.findViewById(R.id.imgSavedItem));
		((TextView) cell.findViewById(R.id.txtSavedDate)).setText(getItem(position).date);
		return cell;
	}
}
