/*
 * Checks, under Robolectric, how AppListTask falls back on the cached catalogue. Before each test
 * the local file server is started and one app is cached. Each test then runs doInBackground
 * directly on the test thread and checks AppObject.appList and the refresh state of AppCache.
 */
package com.example.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.data.AppCache;
import com.hd.fnaffy.FreddyWallpaperHD10.core.AppObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class AppListTaskTest {
	/**
	 * No server answers this URL, so loading from it exercises the unreachable path.
	 */
	private static final String UNREACHABLE = "http://localhost:1/apps.json";
	private final Context context = RuntimeEnvironment.getApplication();
	private final AppCache cache = new AppCache();

	@Before
	public void cacheOneApp() throws Exception {
		FileServer.start();
		cache.saveJson("[{\"Id\": 11, \"Name\": \"Cached app\"}]", context);
	}

	private void load(String url) {
		new AppListTask(url, context).doInBackground();
	}

	@Test
	public void readsTheCacheWhenNoRefreshIsDue() {
		cache.markUpdated(context);
		load(UNREACHABLE);
		assertEquals("Cached app", AppObject.appList.get(0).getTitle());
		assertFalse(cache.needsRefresh(context));
	}

	@Test
	public void aMissingCatalogueOnTheServerReadsTheCache() {
		load("http://localhost:" + FileServer.PORT + "/missing.json");
		assertEquals("Cached app", AppObject.appList.get(0).getTitle());
		assertFalse(cache.needsRefresh(context));
	}

	@Test
	public void anUnreachableServerReadsTheCacheAndMarksItForRefresh() {
		cache.markUpdated(context);
		// With the flag set, needsRefresh is true whatever the stamp says, and the test expects
		// the failed load to leave it set.
		cache.setNeedsRefresh(context, true);
		load(UNREACHABLE);
		assertEquals("Cached app", AppObject.appList.get(0).getTitle());
		assertTrue(cache.needsRefresh(context));
	}

	@Test
	public void aBrokenCacheIsMarkedForRefresh() {
		// Unparseable JSON with a fresh stamp, so only the task itself can make needsRefresh true
		// afterwards.
		cache.saveJson("not json", context);
		cache.markUpdated(context);
		load(UNREACHABLE);
		assertTrue(cache.needsRefresh(context));
	}
}
