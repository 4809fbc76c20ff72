package com.elberio.youngturks;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.elberio.youngturks.screens.YTScreenMain;
import com.elberio.youngturks.screens.YTScreenSplash;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric from its launcher, lets the splash delay pass and prints what the
 * main screen shows. Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		YTScreenSplash splash = Robolectric.buildActivity(YTScreenSplash.class).setup().get();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		YTScreenMain main = Robolectric.buildActivity(YTScreenMain.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("Menu:");
		print((ListView) main.findViewById(R.id.actions));
		System.out.println("Title: " + ((TextView) main.findViewById(R.id.layout_title_bar_TXT_title)).getText());
		System.out.println("Introduction:");
		print((ListView) main.findViewById(R.id.screen_introduction_LSTVW));
	}

	private static void print(ListView list) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("  " + MainScreenHarness.row(list, i));
		}
	}
}
