/*
 * Application subclass that sets up the image loader once at process start and holds static state
 * shared across screens. AppListTask fills appList and the fields for this app's own entry from
 * the server JSON. Activities read appName for their titles, and the feedback dialog opens appUrl.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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
		// Disk-cached images are stored in the library's cache directory for this app.
		File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(getApplicationContext());
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		        .threadPoolSize(3)
		        .threadPriority(4)
		        .denyCacheImageMultipleSizesInMemory()
		        .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(10485760))
		        .memoryCacheSize(52428800)
		        .memoryCacheSizePercentage(13)
		        .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir))
		        .diskCacheSize(52428800)
		        .diskCacheFileCount(100)
		        .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator())
		        .imageDownloader(new com.nostra13.universalimageloader.core.download.BaseImageDownloader(getApplicationContext()))
		        .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		        .writeDebugLogs()
		        .build();
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
		// appId must be set here before AppListTask runs, because that task compares it with each
		// entry's Id to find this app's own record.
		appId = getString(R.string.app_id);
	}
}
