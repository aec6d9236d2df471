/*
 * Runnable that shows MainActivity's static interstitial ad when it runs; ImageDetailFragment
 * posts it with a delay.
 */
package com.example.ui;

import com.hd.fnaffy.FreddyWallpaperHD10.core.MainActivity;

class DelayedAdTask implements Runnable {
	final ImageDetailFragment fragment;

	DelayedAdTask(ImageDetailFragment f) {
		fragment = f;
	}

	@Override
	public void run() {
		MainActivity.interstitialAd.show();
	}
}
