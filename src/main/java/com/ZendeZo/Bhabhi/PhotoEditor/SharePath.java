package com.ZendeZo.Bhabhi.PhotoEditor;

/**
 * Holds one piece of TransformTouchListener.shareKeyPath.
 */
public class SharePath {
	public static String segment = "";
}
