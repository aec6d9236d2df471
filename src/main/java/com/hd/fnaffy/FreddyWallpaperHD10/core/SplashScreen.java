/*
 * Launch screen that starts a SplashLoadTask with the server address from the url string resource.
 * The task creates progressDialog and later cancels it.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.hd.fnaffy.FreddyWallpaperHD10.R;

public class SplashScreen extends Activity {
	
	ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SplashLoadTask splashLoadTask = new SplashLoadTask(SplashScreen.this, 
				getString(R.string.url), SplashScreen.this);
		splashLoadTask.execute();
	}
}
