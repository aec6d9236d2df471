/*
 * Holds one row's ImageView alongside the adapter that constructed it.
 */
package com.example.adapter;

import android.widget.ImageView;

class ThumbnailHolder {
	final ThumbnailAdapter adapter;
	ImageView imageView;

	ThumbnailHolder(ThumbnailAdapter a) {
		adapter = a;
	}
}
