/*
 * Stores the catalogue JSON, a refresh flag and the time of the last update in one private
 * SharedPreferences file, with every write made by commit. markUpdated stamps the time and clears
 * the flag in a single edit, and needsRefresh combines all three values to tell callers when the
 * catalogue must be fetched again.
 */
package com.example.data;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the catalogue's JSON text and when it was last updated from the server. */
public class AppCache {
	private static final String PREFS = "app_cache";
	private static final String JSON = "json";
	private static final String NEEDS_REFRESH = "needs_refresh";
	private static final String UPDATED = "updated";
	private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void saveJson(String json, Context context) {
		prefs(context).edit().putString(JSON, json).commit();
	}

	public String loadJson(Context context) {
		return prefs(context).getString(JSON, "");
	}

	public void setNeedsRefresh(Context context, boolean needsRefresh) {
		prefs(context).edit().putBoolean(NEEDS_REFRESH, needsRefresh).commit();
	}

	public void markUpdated(Context context) {
		prefs(context).edit().putLong(UPDATED, System.currentTimeMillis())
				.putBoolean(NEEDS_REFRESH, false).commit();
	}

	public boolean needsRefresh(Context context) {
		SharedPreferences prefs = prefs(context);
		long updated = prefs.getLong(UPDATED, 0);
		// A refresh is due when the flag is set, when no time was ever stamped (0 is the default),
		// or when more than a day has passed; for example, a stamp 86,400,001 ms old is due.
		return prefs.getBoolean(NEEDS_REFRESH, false) || updated == 0
				|| System.currentTimeMillis() - updated > ONE_DAY;
	}
}
