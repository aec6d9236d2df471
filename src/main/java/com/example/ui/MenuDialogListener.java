/*
 * Routes a tap in the detail screen's menu dialog by item index: 0 opens the drawer on the host,
 * which must be a MainActivity, and 1 shows the fragment's feedback dialog. Any other index does
 * nothing.
 */
package com.example.ui;

import android.content.DialogInterface;

import com.hd.fnaffy.FreddyWallpaperHD10.core.MainActivity;

class MenuDialogListener implements android.content.DialogInterface.OnClickListener {
		final ImageDetailFragment fragment;

		MenuDialogListener(ImageDetailFragment f) {
			fragment = f;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
            switch(which)
            {
            case 0:
            	((MainActivity)fragment.getActivity()).openDrawer();
            	break;
            case 1:
            	fragment.showFeedbackDialog();
            	break;
            default:
            	break;
            }
		}
	}
