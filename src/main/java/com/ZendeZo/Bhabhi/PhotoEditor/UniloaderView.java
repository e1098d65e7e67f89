package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Application;

import com.bramerel.frame.saved.AppConfig;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniloaderView extends Application {
	 
	 
		@Override
		public void onCreate() {
		super.onCreate();
		// The editors read the screen size; it is set here once, before any screen opens.
		AppConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;
		AppConfig.screenHeight = getResources().getDisplayMetrics().heightPixels;
		 
		
		// Runs once per process before any activity starts, so this setup comes before every later
		// use of ImageLoader.getInstance().
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
				
		.threadPoolSize(5)
		.threadPriority(4)
		.denyCacheImageMultipleSizesInMemory()
		.memoryCache(new WeakMemoryCache())
		.memoryCache(new LruMemoryCache(1024 * 1024 * 10))
		.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
		.defaultDisplayImageOptions(new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.progressbar_1)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY).build())
		.build());
		}
		}
