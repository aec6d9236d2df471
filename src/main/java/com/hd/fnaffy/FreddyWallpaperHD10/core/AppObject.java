package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.Application;

import com.a.a.b.d_2;
import com.a.a.b.j;
import com.example.model.AppEntry;
import com.hd.fnaffy.FreddyWallpaperHD10.R;

import java.io.File;
import java.util.ArrayList;

public class AppObject extends Application {

	public static ArrayList<AppEntry> appList = new ArrayList<AppEntry>();
	public static String imageUrl, appUrl, thumbnailUrl, appName, appId;
	public static int total;
	
	@Override
	public void onCreate() {
		super.onCreate();
		File cacheDir = com.a.a.c.e.a(getApplicationContext());
        com.a.a.b.h config = new j(getApplicationContext())
		        .a(3)
		        .b(4)
		        .a()
		        .a(new com.a.a.a.b.a.c(10485760))
		        .c(52428800)
		        .d(13)
		        .a(new com.a.a.a.a.a.c(cacheDir))
		        .e(52428800)
		        .f(100)
		        .a(new com.a.a.a.a.b.b())
		        .a(new com.a.a.b.d.a(getApplicationContext()))
		        .a(d_2.t())
		        .b()
		        .c();
		com.a.a.b.g.a().a(config);
		appId = getString(R.string.app_id);
	}
}
