package com.hd.fnaffy.FreddyWallpaperHD10.core;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.AdRequest;

class MainAdListener extends a_2
{
	final MainActivity mainActivity;
	MainAdListener(MainActivity ref)
	{
		this.mainActivity = ref;
	}
	
	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(int errorCode) {
		super.a(errorCode);
	}

	@Override
	public void c() 
	{
		MainActivity.interstitialAd.a(new AdRequest.Builder().build());
	}
}
