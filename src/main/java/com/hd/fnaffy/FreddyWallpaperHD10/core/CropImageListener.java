package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.a_2;

class CropImageListener implements com.a.a.b.a.d
{
	final CropScreen cropScreen;
	CropImageListener(CropScreen ref)
	{
		this.cropScreen = ref;
	}
	
	@Override
	public void a(String imageUri, View view) {
		
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		cropScreen.cropView.setImageBitmap(loadedImage);
		cropScreen.progressDialog.cancel();
	}

	@Override
	public void a(String imageUri, View view, a_2 failReason) {
		cropScreen.progressDialog.cancel();
	}

	@Override
	public void b(String imageUri, View view) {
		
	}

}
