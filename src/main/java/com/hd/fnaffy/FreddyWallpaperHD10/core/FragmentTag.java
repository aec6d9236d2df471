/*
 * Names whose toString() values tag the list and detail fragments for lookup.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

public enum FragmentTag {
    ImageList, ImageDetails
}
