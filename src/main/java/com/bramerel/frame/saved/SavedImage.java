package com.bramerel.frame.saved;

/** A saved cut-out: its file's date as shown and its path. */
public class SavedImage {
	public final String date;
	public final String path;

	public SavedImage(String date, String path) {
		this.date = date;
		this.path = path;
	}
}
