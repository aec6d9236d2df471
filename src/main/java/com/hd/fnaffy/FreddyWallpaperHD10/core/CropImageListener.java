/*
 * Image loading callback for CropScreen. When loading succeeds, it puts the bitmap into the crop
 * view. On success or failure, it closes the progress dialog that CropScreen opened before it
 * started the load.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

class CropImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener
{
	final CropScreen cropScreen;
	CropImageListener(CropScreen ref)
	{
		this.cropScreen = ref;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		cropScreen.cropView.setImageBitmap(loadedImage);
		cropScreen.progressDialog.cancel();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// On failure only the dialog is closed, so the crop view stays empty.
		cropScreen.progressDialog.cancel();
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}

}
