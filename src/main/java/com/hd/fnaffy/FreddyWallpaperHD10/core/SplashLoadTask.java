/*
 * Runs AppListTask's background load of the app list behind the splash screen. onPreExecute opens
 * a loading dialog on the UI thread. onPostExecute closes that dialog, starts MainActivity and
 * finishes the splash.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.example.tasks.AppListTask;

class SplashLoadTask extends AppListTask 
{
	final SplashScreen splashScreen;
	SplashLoadTask(SplashScreen ref, String serverUrl, Context context)
	{
		super(serverUrl, context);
		this.splashScreen = ref;
	}
	
	protected void showMainScreen(Boolean result) 
	{
		splashScreen.progressDialog.cancel();
		// start the main screen and close the splash screen
		Intent intent = new Intent(splashScreen.getApplicationContext(), 
				MainActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity, and
		// finish() stops the back button from returning to the splash.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splashScreen.startActivity(intent);
		splashScreen.finish();
	}

	@Override
	protected void onPostExecute(Boolean result) 
	{
		showMainScreen(result);
	}

	@Override
	protected void onPreExecute() 
	{
		splashScreen.progressDialog = new ProgressDialog(splashScreen);
		splashScreen.progressDialog.setMessage("Loading...");
		splashScreen.progressDialog.show();
	}
	
}
