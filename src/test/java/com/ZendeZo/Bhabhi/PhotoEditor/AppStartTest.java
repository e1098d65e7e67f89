/*
 * Boots the app under Robolectric and checks what the manifest sets up. The Application must be
 * UniloaderView, which has initialised the ImageLoader singleton and stored the display size in
 * AppConfig. The launcher intent must point to SlashActivity, and that activity must start without
 * finishing.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.bramerel.frame.saved.AppConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void appStartsAsTheManifestSays() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof UniloaderView);
		assertTrue(ImageLoader.getInstance().isInited());
		// AppConfig must match the display metrics exactly, width to width and height to height.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, AppConfig.screenWidth);
		assertEquals(app.getResources().getDisplayMetrics().heightPixels, AppConfig.screenHeight);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SlashActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, so this fails if SlashActivity finishes itself in
		// any of them.
		assertFalse(Robolectric.buildActivity(SlashActivity.class, launch).setup().get().isFinishing());
	}
}
