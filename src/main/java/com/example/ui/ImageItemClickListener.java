/*
 * Opens the detail view for a tapped thumbnail by passing the list position plus one to
 * MainActivity.showDetails. List positions start at 0 and image numbers at 1, so position 0 shows
 * image 1. The host activity must be a MainActivity.
 */
package com.example.ui;

import android.view.View;
import android.widget.AdapterView;

import com.hd.fnaffy.FreddyWallpaperHD10.core.MainActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final ImageListFragment fragment;
		ImageItemClickListener(ImageListFragment f) {
			fragment = f;
		}

		@Override
		public void onItemClick(AdapterView parent, View v, int position,
				long id) {
			((MainActivity)fragment.getActivity()).showDetails(position +1);
		}
	}
