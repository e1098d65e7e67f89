package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class UniloaderView extends Application {
	 
	 
		@Override
		public void onCreate() {
		super.onCreate();
		 
		
		// Runs once per process before any activity starts, so this setup comes before every later
		// use of g_2.a().
		g_2.a().a(new com.a.a.b.j(getApplicationContext())
				
		.a(5)
		.b(4)
		.a()
		.a(new com.a.a.a.b.a.d())
		.a(new com.a.a.a.b.a.b(1024 * 1024 * 10))
		.a(new com.a.a.a.a.b.b())
		.a(new f_2()
		.a(R.drawable.progressbar_1)
		.a()
		.b()
		.a(com.a.a.b.a.e.EXACTLY).c())
		.b());
		}
		}
