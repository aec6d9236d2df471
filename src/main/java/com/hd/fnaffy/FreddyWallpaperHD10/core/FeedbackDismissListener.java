/*
 * Negative button of the feedback dialog. It does nothing itself, so pressing it only closes the
 * dialog.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.content.DialogInterface;

class FeedbackDismissListener implements DialogInterface.OnClickListener 
{
	final MainActivity mainActivity;
	
	FeedbackDismissListener(MainActivity ref)
	{
		this.mainActivity = ref;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
