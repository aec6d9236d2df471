/*
 * Drives the whole app end to end under Robolectric against the local file server on port 8765.
 * Each test starts through Launch.start, which gets past SplashScreen and opens MainActivity, then
 * clicks through the list, the details, wallpaper cropping, downloads, the more-apps drawer and
 * the feedback dialogs. The main looper is advanced by hand with idle and idleFor before delayed
 * work such as scrolling and ads is checked. Images are compared by the URI that ImageLoader is
 * loading, not by pixels. The feedback test relies on a count of openings kept across MainActivity
 * launches.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import static com.hd.fnaffy.FreddyWallpaperHD10.core.Launch.idle;
import static com.hd.fnaffy.FreddyWallpaperHD10.core.Launch.loading;
import static com.hd.fnaffy.FreddyWallpaperHD10.core.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.data.AppCache;
import com.hd.fnaffy.FreddyWallpaperHD10.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static final String SERVER = "http://localhost:8765/";
	private MainActivity main;

	/**
	 * Runs the main-looper tasks due within the next millis by moving the Robolectric clock
	 * forward; the ad checks depend on these exact amounts.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private ListView list() {
		return (ListView) main.findViewById(R.id.listViewImage);
	}

	private Fragment details() {
		// Pending transactions run first, so a details fragment added by a click just before is
		// found by its tag.
		main.getSupportFragmentManager().executePendingTransactions();
		return main.getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageDetails.toString());
	}

	private void clickRow(int n) {
		// Rows are counted from 1 here and positions from 0: clickRow(2) clicks position 1 with id
		// 1, and passes no row view.
		list().performItemClick(null, n - 1, n - 1);
	}

	private void click(Fragment fragment, int id) {
		fragment.getView().findViewById(id).performClick();
	}

	private String detailsImage() {
		return loading(details().getView().findViewById(R.id.imageViewDetails));
	}

	/** Counts what the interstitial reports through the app's own listener: opened, loaded. */
	private int[] watchAds() {
		// seen[0] counts openings and seen[1] loads; the array lets the anonymous listener update
		// counts that the test reads afterwards. Only onAdOpened and onAdLoaded are overridden,
		// without calling super, so MainAdListener's own handling of those two events is replaced
		// while its other callbacks still run.
		final int[] seen = new int[2];
		MainActivity.interstitialAd.setAdListener(new MainAdListener(main) {
			@Override
			public void onAdOpened() {
				seen[0]++;
			}

			@Override
			public void onAdLoaded() {
				seen[1]++;
			}
		});
		return seen;
	}

	private AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private Intent clickAndFollow(AlertDialog dialog, int button) {
		// Clicks the button, runs the main-looper work it caused, then returns the next activity
		// intent the application recorded, or null when none was started.
		dialog.getButton(button).performClick();
		idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startLoadsTheCatalogueFromTheServer() throws Exception {
		main = start();
		assertEquals("Freddy Wallpaper HD", AppObject.appName);
		assertEquals(3, AppObject.total);
		assertEquals(SERVER, AppObject.thumbnailUrl);
		assertEquals(2, AppObject.appList.size());
		assertEquals("Bonnie Wallpaper HD", AppObject.appList.get(0).getTitle());
		assertEquals("Chica Wallpaper HD", AppObject.appList.get(1).getTitle());
		AppCache cache = new AppCache();
		// The raw JSON is cached whole, including Foxy Wallpaper HD, which is not one of the two
		// appList entries checked above.
		assertTrue(cache.loadJson(main).contains("Foxy Wallpaper HD"));
		// Loading stamped the cache, so no refresh is due right after start.
		assertFalse(cache.needsRefresh(main));
	}

	@Test
	public void browseThumbnailsAndPages() throws Exception {
		((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true); // as a person's taps leave it
		main = start();
		assertEquals("Freddy Wallpaper HD", main.getSupportActionBar().getTitle());
		ListView list = list();
		// The list shows 3 rows, one for each thumbnail n.jpg with n from 1 to 3, even though
		// appList holds 2 entries.
		assertEquals(3, list.getCount());
		for (int n = 1; n <= 3; n++) {
			// With no convertView, getView builds a fresh row, so the URI read is the one bound
			// for position n - 1.
			View row = list.getAdapter().getView(n - 1, null, list);
			assertEquals(SERVER + "thumbnails/" + n + ".jpg", loading(row.findViewById(R.id.imageViewAdpter)));
		}
		View fragment = main.findViewById(R.id.content_frame);
		View prev = fragment.findViewById(R.id.buttonPrew);
		View next = fragment.findViewById(R.id.buttonNext);
		prev.performClick(); // before the first page: wraps round to the end
		// Gives the scroll 100 ms of looper time before the visible positions are read.
		idleFor(100);
		assertEquals(2, list.getLastVisiblePosition());
		next.performClick(); // past the last page: wraps round to the start
		idleFor(100);
		assertEquals(0, list.getFirstVisiblePosition());
		prev.performClick();
		idleFor(100);
		prev.performClick(); // scrolls up
		// A longer wait of 1000 ms is allowed before the upward scroll is checked.
		idleFor(1000);
		assertEquals(0, list.getFirstVisiblePosition());
	}

	@Test
	public void detailsStepThroughTheImagesAndBackReturnsToTheList() throws Exception {
		main = start();
		clickRow(2);
		assertEquals(SERVER + "thumbnails/2.jpg", detailsImage());
		// On a normal screen the details take the list's place inside content_frame.
		assertEquals(R.id.content_frame, ((View) details().getView().getParent()).getId());
		// Trace from image 2: next gives 3, next wraps to 1, and prev wraps back to 3.
		click(details(), R.id.buttonNext);
		assertEquals(SERVER + "thumbnails/3.jpg", detailsImage());
		click(details(), R.id.buttonNext);
		assertEquals(SERVER + "thumbnails/1.jpg", detailsImage());
		click(details(), R.id.buttonPrew);
		assertEquals(SERVER + "thumbnails/3.jpg", detailsImage());
		idle();
		// The first back press removes the details and shows the list without finishing; the
		// second finishes the activity.
		main.onBackPressed();
		idle();
		assertTrue(list().isShown());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void largeScreenShowsTheDetailsBesideTheList() throws Exception {
		main = start();
		// On sw600dp the details are present from the start with argument id 1, inside
		// content_frame_details, while the list stays visible.
		assertEquals(1, details().getArguments().getInt("id"));
		assertEquals(R.id.content_frame_details, ((View) details().getView().getParent()).getId());
		assertTrue(list().isShown());
		clickRow(3);
		assertEquals(SERVER + "thumbnails/3.jpg", detailsImage());
		idle();
		// With the details beside the list, a single back press finishes the activity.
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void setAsWallpaper() throws Exception {
		main = start();
		clickRow(2);
		idle();
		click(details(), R.id.buttonSetup);
		// Setup starts CropScreen with the full-size URL for the same image, number 2.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SERVER + "full/2.jpg", intent.getStringExtra("url"));
		CropScreen crop = loadCropScreen(intent);
		int[] ads = watchAds();
		crop.findViewById(R.id.buttonApply).performClick();
		assertNotNull(shadowOf(WallpaperManager.getInstance(crop)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(crop.getString(R.string.wallpaper_setted), ShadowToast.getTextOfLatestToast());
		// The ad opens between 1900 and 2000 ms after Apply: none at 1900, one at 2000.
		idleFor(1900);
		assertEquals(0, ads[0]);
		idleFor(100);
		assertEquals(1, ads[0]);
		assertEquals(1, ads[1]); // loaded again after it closed

		// Cancel shows the ad at once, with no looper step, raising openings to 2; the stub
		// InterstitialAd opens it because it was loaded again after closing.
		crop.findViewById(R.id.buttonCancel).performClick();
		assertEquals(2, ads[0]);
		assertTrue(crop.isFinishing());
	}

	/** Opens CropScreen and waits until its progress dialog is closed. */
	private CropScreen loadCropScreen(Intent intent) throws Exception {
		CropScreen crop = Robolectric.buildActivity(CropScreen.class, intent).setup().get();
		// The progress dialog must already be the latest dialog when setup returns.
		assertSame(crop.progressDialog, ShadowDialog.getLatestDialog());
		// Each of up to 500 rounds sleeps 10 ms of real time and then runs 10 ms of looper tasks,
		// so work done off the main thread can post back; after about 5 s the assertion below
		// fails.
		for (int i = 0; crop.progressDialog.isShowing() && i < 500; i++) {
			Thread.sleep(10);
			idleFor(10);
		}
		assertFalse(crop.progressDialog.isShowing());
		return crop;
	}

	@Test
	public void aWallpaperThatFailsToLoadClosesTheProgressDialog() throws Exception {
		main = start();
		// This image is expected to fail to load; loadCropScreen's own assertion checks that the
		// dialog still closes.
		loadCropScreen(new Intent(main, CropScreen.class).putExtra("url", SERVER + "full/9.jpg"));
	}

	@Test
	public void download() throws Exception {
		main = start();
		clickRow(3);
		idle();
		int[] ads = watchAds();
		click(details(), R.id.buttonDownload);
		ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(main.DOWNLOAD_SERVICE));
		assertEquals(1, downloads.getRequestCount());
		DownloadManager.Request request = downloads.getRequest(0);
		assertEquals(SERVER + "full/3.jpg", shadowOf(request).getUri().toString());
		// The file and title are named after the image number: image 3 gives /Download/3.jpg and
		// "Freddy Wallpaper HD 3".
		assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/3.jpg"));
		assertEquals("Freddy Wallpaper HD 3", shadowOf(request).getTitle());
		assertEquals(main.getString(R.string.download), ShadowToast.getTextOfLatestToast());
		// Here the ad opens between 2900 and 3000 ms after the download click.
		idleFor(2900);
		assertEquals(0, ads[0]);
		idleFor(100);
		assertEquals(1, ads[0]);
	}

	@Test
	public void fullAdsActivityShowsItsLayout() {
		FullAdsActivity ads = Robolectric.buildActivity(FullAdsActivity.class).setup().get();
		// One child under the content root shows that a layout was set.
		assertEquals(1, ((android.view.ViewGroup) ads.findViewById(android.R.id.content)).getChildCount());
	}

	private void settle(DrawerLayout drawer) {
		// Each of 50 rounds advances the looper 20 ms and calls computeScroll, 1 s in all, so the
		// drawer ends opening or closing before its state is read.
		for (int i = 0; i < 50; i++) {
			idleFor(20);
			drawer.computeScroll();
		}
	}

	@Test
	public void moreAppsDrawer() throws Exception {
		main = start();
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		ListView apps = (ListView) main.findViewById(R.id.left_drawer);
		// Drawer row 1 is the second appList entry, Chica, whose icon is thumbnails/3.jpg.
		View row = apps.getAdapter().getView(1, null, apps);
		assertEquals("Chica Wallpaper HD", ((TextView) row.findViewById(R.id.textViewTitle)).getText());
		assertEquals(SERVER + "thumbnails/3.jpg", loading(row.findViewById(R.id.imageViewIcon)));

		// The same action item toggles the drawer: the first call opens it and the second closes
		// it.
		main.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		main.onOptionsItemSelected(new RoboMenuItem(R.id.action_more_apps));
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));

		click(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageList.toString()), R.id.buttonMenu);
		// Item 0 of the list fragment's menu dialog opens the drawer too.
		shadowOf(latestDialog()).clickOnItem(0);
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

		// Clicking a drawer app sends ACTION_VIEW with that entry's appSrc as its data.
		apps.performItemClick(row, 1, 1);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(AppObject.appList.get(1).getAppSrc(), intent.getDataString());
	}

	@Test
	public void feedbackFromTheActionBarTheMenusAndEveryThirdOpening() throws Exception {
		main = start();
		// The action bar's feedback item shows a dialog whose positive button opens
		// AppObject.appUrl.
		main.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
		AlertDialog dialog = latestDialog();
		assertEquals(main.getString(R.string.feedback_message), shadowOf(dialog).getMessage());
		assertEquals(AppObject.appUrl, clickAndFollow(dialog, DialogInterface.BUTTON_POSITIVE).getDataString());

		click(main.getSupportFragmentManager().findFragmentByTag(FragmentTag.ImageList.toString()), R.id.buttonMenu);
		// Item 1 of the list menu leads to the same feedback dialog, and so does item 1 of the
		// details menu below.
		shadowOf(latestDialog()).clickOnItem(1);
		assertEquals(AppObject.appUrl, clickAndFollow(latestDialog(), DialogInterface.BUTTON_POSITIVE).getDataString());

		clickRow(1);
		idle();
		click(details(), R.id.buttonMenu);
		shadowOf(latestDialog()).clickOnItem(1);
		dialog = latestDialog();
		// The negative button starts nothing and closes the dialog.
		assertEquals(null, clickAndFollow(dialog, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(dialog.isShowing());
		click(details(), R.id.buttonMenu);
		shadowOf(latestDialog()).clickOnItem(1);
		assertEquals(AppObject.appUrl, clickAndFollow(latestDialog(), DialogInterface.BUTTON_POSITIVE).getDataString());

		// the count of openings goes on from the tests before: wait for a feedback dialog, then every third
		for (int i = 0; i < 4 && latestDialog() == dialog; i++) {
			// Relaunches at most 4 times, stopping as soon as a new dialog appears, which lines
			// the count up just after a feedback opening.
			dialog = openAgain();
		}
		// Of the next three launches, only the third shows a new dialog; openings 1 and 2 leave
		// the latest dialog unchanged.
		for (int opening = 1; opening <= 3; opening++) {
			AlertDialog before = latestDialog();
			assertEquals(opening == 3, openAgain() != before);
		}
	}

	private AlertDialog openAgain() {
		// Each call sets up a fresh MainActivity, which counts as one more opening.
		Robolectric.buildActivity(MainActivity.class).setup();
		return latestDialog();
	}
}
