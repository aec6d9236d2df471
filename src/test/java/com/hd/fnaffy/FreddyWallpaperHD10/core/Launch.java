/*
 * Shared launch helpers for the Robolectric tests, plus a test that prints the main screen. start
 * makes sure FileServer runs, sets up SplashScreen, waits until it has started the next activity
 * and is finishing, then builds MainActivity from that intent. idle runs the queued main-looper
 * tasks, and loading reads the URI that ImageLoader has bound to an image view. main uses all
 * three to print the title, each image row's URI and each more-apps title.
 */
package com.hd.fnaffy.FreddyWallpaperHD10.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hd.fnaffy.FreddyWallpaperHD10.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.FileServer;

/** Starts the app as the launcher does, with the catalogue server stand-in, and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** Launches SplashScreen, lets the catalogue load and opens the MainActivity that it starts. */
	static MainActivity start() throws Exception {
		FileServer.start();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		Intent next = null;
		// Polls up to 500 times, sleeping 10 ms of real time and idling the looper in each round,
		// so it waits about 5 s at most.
		for (int i = 0; next == null && i < 500; i++) {
			Thread.sleep(10);
			idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		// An intent must have been started and SplashScreen must be finishing; otherwise the
		// caller fails with this message.
		if (next == null || !splash.isFinishing()) {
			throw new AssertionError("SplashScreen did not open MainActivity");
		}
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The image URL that the ImageLoader is loading into the view. */
	static String loading(View view) {
		String key = ImageLoader.getInstance().getLoadingUriForView((android.widget.ImageView) view);
		// Keeps what comes before the last underscore of the loading key, the part the tests match
		// against image URLs; this throws when the view has no loading key or the key has no
		// underscore.
		return key.substring(0, key.lastIndexOf('_'));
	}

	@Test
	public void main() throws Exception {
		MainActivity main = start();
		System.out.println("Title: " + main.getSupportActionBar().getTitle());
		ListView rows = (ListView) main.findViewById(R.id.listViewImage);
		for (int n = 0; n < rows.getCount(); n++) {
			View row = rows.getAdapter().getView(n, null, rows);
			System.out.println("Row " + (n + 1) + ": " + loading(row.findViewById(R.id.imageViewAdpter)));
		}
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		for (int n = 0; n < drawer.getCount(); n++) {
			View row = drawer.getAdapter().getView(n, null, drawer);
			System.out.println("More apps: " + ((TextView) row.findViewById(R.id.textViewTitle)).getText());
		}
	}
}
