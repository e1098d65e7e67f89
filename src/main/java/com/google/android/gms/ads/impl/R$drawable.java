/*
 * Holds integer constants in the form of an Android generated R class, so other code can refer to
 * drawable resources, such as sign-in button states and small icons, by field name instead of a
 * literal number.
 */
package com.google.android.gms.ads.impl;

/**
 * Each field is a static final int set to a constant, so the compiler inlines the values into code
 * that reads them, and changing a number here needs those callers rebuilt.
 */
public final class R$drawable {
	/**
	 * Values from here through the last text variant rise by one with no gaps; keep every value
	 * unique.
	 */
	public static final int common_full_open_on_phone = 0x7f0200f5;
	public static final int common_google_signin_btn_icon_dark = 0x7f0200f6;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f0200f7;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f0200f8;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0200f9;
	public static final int common_google_signin_btn_icon_disabled = 0x7f0200fa;
	public static final int common_google_signin_btn_icon_light = 0x7f0200fb;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f0200fc;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f0200fd;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0200fe;
	public static final int common_google_signin_btn_text_dark = 0x7f0200ff;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f020100;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f020101;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020102;
	public static final int common_google_signin_btn_text_disabled = 0x7f020103;
	public static final int common_google_signin_btn_text_light = 0x7f020104;
	public static final int common_google_signin_btn_text_light_focused = 0x7f020105;
	public static final int common_google_signin_btn_text_light_normal = 0x7f020106;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f020107;
	/**
	 * These two sit apart from the run above, in a later block of values.
	 */
	public static final int googleg_disabled_color_18 = 0x7f020172;
	public static final int googleg_standard_color_18 = 0x7f020173;
}
