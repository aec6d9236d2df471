/*
 * Dialog button listener bound to an ImageListFragment; its onClick takes no action, so a click
 * just dismisses the dialog.
 */
package com.example.ui;

import android.content.DialogInterface;

class ListFeedbackDismissListener implements android.content.DialogInterface.OnClickListener {
	final ImageListFragment fragment;

	ListFeedbackDismissListener(ImageListFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
