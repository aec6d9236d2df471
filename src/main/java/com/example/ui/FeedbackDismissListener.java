package com.example.ui;

import android.content.DialogInterface;

class FeedbackDismissListener implements android.content.DialogInterface.OnClickListener {
	final ImageDetailFragment activity;

	FeedbackDismissListener(ImageDetailFragment a) {
		activity = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
