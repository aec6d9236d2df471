/*
 * Shows the scrollable thumbnail list with a banner ad and three buttons: next and previous
 * page-scroll the list, and menu opens a dialog. The behaviour lives in small package-private
 * listener classes. Each listener holds this fragment and reaches back through imageList,
 * showMenuDialog and showFeedbackDialog. Tapping a row passes its image number to the host
 * MainActivity.
 */
package com.example.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.example.adapter.ThumbnailAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hd.fnaffy.FreddyWallpaperHD10.R;

public class ImageListFragment extends Fragment {
	private ImageButton nextButton;
	private ImageButton prevButton;
	private ImageButton menuButton;
	
	/**
	 * Package-private so that the page listeners can read the visible positions and scroll the
	 * list.
	 */
	ListView imageList;
	private ThumbnailAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		final View rootView = inflater.inflate(
				R.layout.fragment_image_list_layout, container, false);
		 AdView adView = (AdView) rootView.findViewById(R.id.adView);
		
		    AdRequest adRequest = new AdRequest.Builder()
		        .build();
		    adView.loadAd(adRequest);
		imageList = (ListView) rootView.findViewById(R.id.listViewImage);
		// The adapter's row count comes from AppObject.total, not from any items given to it.
		adapter = new ThumbnailAdapter(getActivity(),
				R.id.title);
		imageList.setAdapter(adapter);
		imageList.setOnItemClickListener(new ImageItemClickListener(this));

		nextButton = (ImageButton) rootView.findViewById(R.id.buttonNext);
		prevButton = (ImageButton) rootView.findViewById(R.id.buttonPrew);
		menuButton = (ImageButton) rootView.findViewById(R.id.buttonMenu);
		
		nextButton.setOnClickListener(new NextPageClickListener(this));
		
		prevButton.setOnClickListener(new PrevPageClickListener(this));
		menuButton.setOnClickListener(new ListMenuButtonClickListener(this));
		return rootView;
	}
	
	
	/**
	 * ListMenuDialogListener handles the choice: index 0 opens the drawer and index 1 shows the
	 * feedback dialog.
	 */
	public void showMenuDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(R.array.menu_array, new ListMenuDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	/**
	 * The positive button opens AppObject.appUrl through ListRateAppListener, and the negative
	 * button goes to ListFeedbackDismissListener.
	 */
	final void showFeedbackDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(R.string.feedback_message);
		
		// Add the buttons
		builder.setPositiveButton(R.string.confirm_fedback, new ListRateAppListener(this));
		builder.setNegativeButton(R.string.dismiss_fedback, new ListFeedbackDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
}
