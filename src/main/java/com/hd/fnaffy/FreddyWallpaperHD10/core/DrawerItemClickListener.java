/*
 * Opens the tapped drawer entry's AppSrc address with an ACTION_VIEW intent. The adapter's items
 * must be AppEntry objects, as MainActivity's AppListAdapter over AppObject.appList provides.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.example.model.AppEntry;

class DrawerItemClickListener implements AdapterView.OnItemClickListener 
{
	final MainActivity mainActivity;
	DrawerItemClickListener(MainActivity ref)
	{
		this.mainActivity = ref;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		AppEntry item = (AppEntry) parent.getAdapter().getItem(position);
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, 
                Uri.parse(item.getAppSrc())));
	}

}
