/*
 * Supplies thumbnail rows whose count comes from the shared AppObject.total, so the adapter holds
 * no items of its own. Each row's image URL is built from AppObject.thumbnailUrl and the row
 * position. A placeholder drawable is set first, and then ImageLoader fetches the image
 * asynchronously. Row views are reused through a ThumbnailHolder kept in each view's tag.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.hd.fnaffy.FreddyWallpaperHD10.R;
import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ThumbnailAdapter extends ArrayAdapter {
	private LayoutInflater inflater;
	private int selectedPosition = 0;

	public ThumbnailAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// The row count follows AppObject.total, so that value must be set before the list asks
		// for its size. A total of zero gives an empty list.
		return AppObject.total;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThumbnailHolder holder = new ThumbnailHolder(this);
		// For a new row, the ImageView is looked up once and cached in the tag. A recycled row
		// reads it back, so the tag must always hold a ThumbnailHolder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_image_row, parent,
					false);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageViewAdpter);
			convertView.setTag(holder);

		} else {
			holder = (ThumbnailHolder) convertView.getTag();
		}

		// The options match the other screens: disk cache only, power-of-two subsampling and
		// ARGB_8888. For example, position 4 loads thumbnailUrl + "thumbnails/5.jpg".
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		// The placeholder goes in first so that a recycled row does not keep showing its previous
		// thumbnail while the new one loads.
		holder.imageView
				.setImageResource(R.drawable.abc_ab_bottom_solid_dark_holo);
		selectedPosition = position;
		// Thumbnail files are numbered from 1
		ImageLoader.getInstance().displayImage(AppObject.thumbnailUrl + "thumbnails/" + (position + 1) + ".jpg",
				holder.imageView, displayOptions);

		return convertView;
	}
}
