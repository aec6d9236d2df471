/*
 * Activity that only inflates full_ads_layout and has no other logic of its own.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.Activity;
import android.os.Bundle;

import com.hd.fnaffy.FreddyWallpaperHD10.R;

public class FullAdsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_ads_layout);
	}
}
