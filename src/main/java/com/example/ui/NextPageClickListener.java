/*
 * Pages the thumbnail list forward by smooth-scrolling to the row after the last visible one, and
 * jumps back to the top near the end.
 */
package com.example.ui;

import android.view.View;

import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;

class NextPageClickListener implements View.OnClickListener {
	final ImageListFragment fragment;
	NextPageClickListener(ImageListFragment f) {
		fragment = f;
	}
    
	@Override
	public void onClick(View v) {
		// For example, with total 20 and row 18 last visible, NEXT is 19, which is not below 19,
		// so the list resets to row 0.
		final int NEXT = fragment.imageList.getLastVisiblePosition() + 1;
		if (NEXT < AppObject.total - 1) {

			fragment.imageList.smoothScrollToPosition(NEXT);

		} else {
			fragment.imageList.setSelection(0);
		}
	}
}
