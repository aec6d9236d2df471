package com.example.ui;

import android.content.DialogInterface;

import com.hd.fnaffy.FreddyWallpaperHD10.core.MainActivity;

class MenuDialogListener implements android.content.DialogInterface.OnClickListener {
		final ImageDetailFragment activity;

		MenuDialogListener(ImageDetailFragment a) {
			activity = a;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
            switch(which)
            {
            case 0:
            	((MainActivity)activity.getActivity()).openDrawer();
            	break;
            case 1:
            	activity.showFeedbackDialog();
            	break;
            default:
            	break;
            }
		}
	}
