package com.ZendeZo.Bhabhi.PhotoEditor;

/** The grids' colours ("#123123", "#f2f1f0" are markers) and stickers. */
public class StickerCatalog {
	public static String[] items = { "#123123", "#f2f1f0", "#ffffff", "#000000", "#ff0000", "#00ff00", "#0000ff" };
	public static Integer[] stickers = { R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4 };
}
