/*
 * Positive button of the feedback dialog. It opens AppObject.appUrl, which AppListTask fills from
 * this app's own server entry, with an ACTION_VIEW intent.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class FeedbackConfirmListener implements DialogInterface.OnClickListener
{
	final MainActivity mainActivity;
	FeedbackConfirmListener(MainActivity ref)
	{
		this.mainActivity = ref;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, 
                Uri.parse(AppObject.appUrl)));
	}
}
