/*
 * Pages the thumbnail list backward by smooth-scrolling to the row before the first visible one,
 * and jumps toward the end when already at the top.
 */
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
			// With row 0 first visible, PREV is -1, so the list is sent to position
			// AppObject.total instead of scrolling.
			final int PREV = fragment.imageList.getFirstVisiblePosition() - 1;
			if (PREV >= 0) {

				fragment.imageList.smoothScrollToPosition(PREV);

			} else {
				fragment.imageList.setSelection(AppObject.total);
			}
		}
	}
