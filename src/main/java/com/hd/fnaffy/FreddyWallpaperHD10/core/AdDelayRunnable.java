/*
 * Shows the shared interstitial ad when run. CropScreen posts it with a delay after a wallpaper is
 * applied.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

class AdDelayRunnable implements Runnable
{
	final CropScreen cropScreen;
	AdDelayRunnable(CropScreen ref)
	{
		this.cropScreen = ref;
	}
	
	@Override
	public void run() {
		MainActivity.interstitialAd.show(); //show AD
	}
}
