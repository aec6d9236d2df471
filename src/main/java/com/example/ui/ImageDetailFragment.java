/*
 * Shows one image by number, loaded from AppObject.thumbnailUrl, with buttons to step through
 * numbers in a wrapping loop, open the full image in CropScreen, download the full-size file or
 * open a menu. The number starts from the "id" argument and is then kept in imageId, which every
 * button reads, so next and previous change what setup and download target. Dialog listeners in
 * this package call back into showFeedbackDialog. The download action also posts a DelayedAdTask
 * that shows an interstitial three seconds later.
 */
package com.example.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hd.fnaffy.FreddyWallpaperHD10.R;
import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;
import com.hd.fnaffy.FreddyWallpaperHD10.core.CropScreen;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

@SuppressLint("NewApi")
public class ImageDetailFragment extends Fragment implements View.OnClickListener{
	private ImageView imageView;
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton downloadButton;
	private ImageButton menuButton;
	private ImageButton setupButton;
	/**
	 * Built once in onCreateView and reused by every next and previous reload.
	 */
	private DisplayImageOptions displayOptions;
	/**
	 * The current image number, kept within 1..AppObject.total by the wrap-around in onClick. It
	 * builds both the thumbnail URL and the full-size URL.
	 */
	private int imageId;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The arguments must carry an int under "id". If the key is absent, getInt yields 0.
		final Bundle args = getArguments();
		final View rootView = inflater.inflate(
				R.layout.fragment_image_details_layout, container, false);
		AdView adView = (AdView) rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		imageView = (ImageView) rootView.findViewById(R.id.imageViewDetails);
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		imageId = args.getInt("id");
		// The detail view shows the image from the thumbnails folder; only setup and download use
		// the full folder.
		ImageLoader.getInstance().displayImage(AppObject.thumbnailUrl+"thumbnails/" + imageId + ".jpg", imageView,
				displayOptions);

		nextButton = (ImageButton) rootView.findViewById(R.id.buttonNext);
		nextButton.setOnClickListener(this);
		prevButton = (ImageButton) rootView.findViewById(R.id.buttonPrew);
		prevButton.setOnClickListener(this);
		menuButton = (ImageButton) rootView.findViewById(R.id.buttonMenu);
		menuButton.setOnClickListener(this);
		setupButton = (ImageButton) rootView.findViewById(R.id.buttonSetup);
		setupButton.setOnClickListener(this);
		downloadButton = (ImageButton) rootView
				.findViewById(R.id.buttonDownload);
		downloadButton.setOnClickListener(this);

		return rootView;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonNext:
			// Image ids run from 1 to AppObject.total
			imageId++;
			// Stepping past the last number wraps to 1. For example, with total 20, id 20 becomes
			// 21 here and then 1.
			if (imageId > AppObject.total) {
				imageId = 1;
			}
			ImageLoader.getInstance().displayImage(AppObject.thumbnailUrl+"thumbnails/" + imageId + ".jpg",
					imageView, displayOptions);
			break;
		case R.id.buttonPrew:
			imageId--;
			// Stepping below 1 wraps to the last number: id 1 becomes 0 and then AppObject.total.
			if (imageId == 0) {
				imageId = AppObject.total;
			}
			ImageLoader.getInstance().displayImage(AppObject.thumbnailUrl+"thumbnails/" + imageId + ".jpg",
					imageView, displayOptions);
			break;
		case R.id.buttonSetup:
			// CropScreen receives the full-size URL in the "url" extra, not the thumbnail URL.
			Intent newActivity = new Intent(getActivity(), CropScreen.class);
			newActivity.putExtra("url", AppObject.thumbnailUrl+"full/" + imageId + ".jpg");
			getActivity().startActivity(newActivity);
			break;
		case R.id.buttonDownload:

			String url = AppObject.thumbnailUrl+"full/"+ imageId + ".jpg";
			
			// DownloadManager fetches the file in the background and saves it as <id>.jpg in the
			// public Downloads folder.
			DownloadManager downloadManager =(DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
			 Uri uri = Uri.parse(url);
			 DownloadManager.Request request = new DownloadManager.Request(uri);
			 request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, String.valueOf(imageId) + ".jpg");
			 request.setDescription("Image Loading");
			 // Notification visibility is set only on API levels above Honeycomb.
			 if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB)
		      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			 request.setTitle(AppObject.appName+" "+String.valueOf(imageId));
			 downloadManager.enqueue(request);
			
			
			// The toast is centred and then shifted by the image view's on-screen position, which
			// is read into loc.
			Toast toast =  Toast.makeText(getActivity(), R.string.download, Toast.LENGTH_LONG);
			int [] loc = new int[2];
			imageView.getLocationOnScreen(loc); 
			
			toast.setGravity(Gravity.CENTER, loc[0], loc[1]);
			toast.setDuration(3);
			toast.show();
			
			// Three seconds after the download is queued, DelayedAdTask shows the interstitial.
			// The Handler posts to the looper of the thread running onClick, which is the UI
			// thread.
			new Handler().postDelayed(new DelayedAdTask(this),3000);
			
			break;
		case R.id.buttonMenu:
			showMenuDialog();
			break;
		default:
			break;
		}
	}
	
	/**
	 * MenuDialogListener handles the choice: index 0 opens the drawer and index 1 calls
	 * showFeedbackDialog.
	 */
	public void showMenuDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(R.array.menu_array, new MenuDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	/**
	 * Package-private so that MenuDialogListener can call it. Confirming opens AppObject.appUrl
	 * through RateAppListener, and dismissing goes to FeedbackDismissListener.
	 */
	final void showFeedbackDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.feedback_message);
		
		// Add the buttons
		builder.setPositiveButton(R.string.confirm_fedback, new RateAppListener(this));
		builder.setNegativeButton(R.string.dismiss_fedback, new FeedbackDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
}
