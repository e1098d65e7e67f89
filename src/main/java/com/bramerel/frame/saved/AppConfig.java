package com.bramerel.frame.saved;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Values that the screens share: the names of saved files, the picked photo and the screen size.
 */
public class AppConfig {
	public static String fileName;
	public static String saveFileName;
	public static String savedPath;
	/** The folder under dcim/ that the frame editor saves into. */
	public static String folderName = "PhotoFrame";
	/** The device's own content, where the start screen's web panel finds its page. */
	public static String baseUrl = "file:///android_asset/";
	/** Set once by UniloaderView from the display metrics. */
	public static int screenWidth;
	public static int screenHeight;
	public static Bitmap selectedBitmap;

	/**
	 * No purchase code exists, so this reads a stored flag that nothing in the app sets.
	 */
	public static boolean isPremium(Context context) {
		return context.getSharedPreferences("myshare", Context.MODE_PRIVATE).getBoolean("premium", false);
	}

	public static boolean canShowAds(Context context) {
		return !isPremium(context);
	}
}
