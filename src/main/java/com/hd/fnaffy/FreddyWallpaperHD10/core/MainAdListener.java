/*
 * Interstitial listener that MainActivity installs. After each close it loads a fresh ad into the
 * shared interstitialAd, so the next show() has one ready.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class MainAdListener extends AdListener
{
	final MainActivity mainActivity;
	MainAdListener(MainActivity ref)
	{
		this.mainActivity = ref;
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdClosed() 
	{
		MainActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
