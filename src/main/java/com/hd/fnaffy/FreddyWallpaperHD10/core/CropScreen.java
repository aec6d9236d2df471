/*
 * Activity where the user crops a downloaded image to a square and sets it as the wallpaper.
 * onCreate opens a progress dialog and starts an async load. CropImageListener then fills cropView
 * and closes the dialog, which is why both fields are package-visible. Cancel shows the shared
 * interstitial and finishes the activity. Apply sets the wallpaper and posts the interstitial two
 * seconds later.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.hd.fnaffy.FreddyWallpaperHD10.R;

import java.io.IOException;

public class CropScreen extends android.support.v7.app.ActionBarActivity implements View.OnClickListener
{
	CropImageView cropView;
	private Button cancelButton;
	private Button applyButton;
	private String imageUrl;
	ProgressDialog progressDialog;
	
	@Override
	public void onClick(View view) 
	{
		switch(view.getId())
		{
		case R.id.buttonCancel:
			MainActivity.interstitialAd.show();
			finish();
			break;
		
		case R.id.buttonApply:
			WallpaperManager myWallpaperManager 
	         = WallpaperManager.getInstance(this);
	         try {
	        	 // getCroppedImage returns the region chosen in the crop view. If setBitmap throws
	        	 // an IOException, it is only logged, so neither the toast nor the delayed ad
	        	 // follows.
	        	 myWallpaperManager.setBitmap(cropView.getCroppedImage());
	        	 Toast.makeText(this, 
	        			 R.string.wallpaper_setted, 
	        			 Toast.LENGTH_SHORT).show();
	        	 
	        	//show ads
	  			Handler handler = new Handler();
	  			// AdDelayRunnable runs after 2000 ms on this thread's looper, and the activity
	  			// stays open in the meantime.
	  			handler.postDelayed(new AdDelayRunnable(CropScreen.this), 2000);
	        	 
	         } catch (IOException e) {
	          e.printStackTrace();
	         }
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_layout);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// The caller must put the image address in the "url" extra.
		imageUrl = getIntent().getExtras().getString("url");
		getSupportActionBar().setTitle(AppObject.appName);
		
		cropView = (CropImageView) this.findViewById(R.id.CropImageView);
		// Equal ratio values keep the crop frame square.
		cropView.setAspectRatio(10, 10);
		
		progressDialog = new ProgressDialog(this);
	    progressDialog.setMessage("Loading");
	    progressDialog.show();
		
		cancelButton = (Button)this.findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(this);
		applyButton = (Button)this.findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(this);
		
		//download bitmap image and rescale it
		DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(false)
			.cacheOnDisk(true)
			.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();
		
		// Images are cached on disk only, not in memory. IN_SAMPLE_POWER_OF_2 downsamples by
		// powers of two while decoding. The result arrives in CropImageListener.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(imageUrl, options, new CropImageListener(CropScreen.this));
	}

}
