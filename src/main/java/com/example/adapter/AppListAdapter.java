/*
 * Binds a list of AppEntry items to rows, each showing the entry's title and an icon fetched from
 * the entry's icon URL. getView inflates a custom_list_apps row, fills the title at once and
 * passes the icon load to the shared ImageLoader singleton, which fills the ImageView
 * asynchronously.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.model.AppEntry;
import com.hd.fnaffy.FreddyWallpaperHD10.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class AppListAdapter extends ArrayAdapter
{
    /**
     * Created once from the constructor's context and used for every row.
     */
    private LayoutInflater inflater;
    
    public AppListAdapter(Context context, int textViewResourceId,
			List objects) {
		super(context, textViewResourceId, objects);
		inflater = LayoutInflater.from(context);
	}  
    
    
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	  View view = inflater.inflate(R.layout.custom_list_apps, parent, false);
	  TextView tv = (TextView) view.findViewById(R.id.textViewTitle);
	  // The cast assumes every item in the backing list is an AppEntry, so any other type throws
	  // ClassCastException here.
	  tv.setText(((AppEntry) getItem(position)).getTitle());
	  ImageView img = (ImageView) view.findViewById(R.id.imageViewIcon);
	  // Icons are cached on disk but not in memory, and are decoded with power-of-two subsampling
	  // into 32-bit ARGB bitmaps. These options are rebuilt on each call.
	  DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.ARGB_8888).build();
	  ImageLoader.getInstance().displayImage(((AppEntry) getItem(position)).getIconUrl(), img,displayOptions);
	  return view;
	 }
	
}
