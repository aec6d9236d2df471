package com.example.ui;

import com.hd.fnaffy.FreddyWallpaperHD10.core.MainActivity;

class DelayedAdTask implements Runnable {
	final ImageDetailFragment activity;

	DelayedAdTask(ImageDetailFragment a) {
		activity = a;
	}

	@Override
	public void run() {
		MainActivity.interstitialAd.show();
	}
}
