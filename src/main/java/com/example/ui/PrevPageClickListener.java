package com.example.ui;

import android.view.View;

import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;

class PrevPageClickListener implements View.OnClickListener {
	final ImageListFragment fragment;
	PrevPageClickListener(ImageListFragment f) {
		fragment = f;
	}
		@Override
		public void onClick(View v) {
			final int PRVEW = fragment.imageList.getFirstVisiblePosition() - 1;
			if (PRVEW >= 0) {

				fragment.imageList.smoothScrollToPosition(PRVEW);

			} else {
				fragment.imageList.setSelection(AppObject.total);
			}
		}
	}
