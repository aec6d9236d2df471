/*
 * Click listener that passes every click on its view to the fragment's showMenuDialog.
 */
package com.example.ui;

import android.view.View;

class ListMenuButtonClickListener implements View.OnClickListener {
	final ImageListFragment fragment;
	ListMenuButtonClickListener(ImageListFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View v) {
		fragment.showMenuDialog();
	}
}
