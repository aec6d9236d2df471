/*
 * Handles the positive button of the detail screen's feedback dialog. It starts an ACTION_VIEW
 * intent for AppObject.appUrl from the fragment and ignores the dialog and the button index.
 */
package com.example.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;

class RateAppListener implements android.content.DialogInterface.OnClickListener {
		final ImageDetailFragment fragment;

		RateAppListener(ImageDetailFragment f) {
			fragment = f;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
             
			Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(AppObject.appUrl));
			fragment.startActivity(intent);
		}
	}
