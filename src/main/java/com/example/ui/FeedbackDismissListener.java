/*
 * Dialog button listener bound to an ImageDetailFragment; its onClick takes no action, so a click
 * just dismisses the dialog.
 */
package com.example.ui;

import android.content.DialogInterface;

class FeedbackDismissListener implements android.content.DialogInterface.OnClickListener {
	final ImageDetailFragment fragment;

	FeedbackDismissListener(ImageDetailFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
