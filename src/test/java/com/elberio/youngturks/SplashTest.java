/*
 * Checks the splash activity. The launcher opens it, its only content view shows the app name, and
 * it requests portrait on normal screens. After three seconds it starts the main screen and
 * finishes. On a large-screen configuration, both the splash and main activities leave orientation
 * unspecified. It uses its own runner rather than the harness because it must start from the
 * splash, not the main screen.
 */
package com.elberio.youngturks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberio.youngturks.screens.YTScreenMain;
import com.elberio.youngturks.screens.YTScreenSplash;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherShowsSplashThenMainScreenAfterThreeSeconds() {
		// The launch intent is resolved from the package, so this checks which activity the
		// launcher really opens.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elberio.youngturks");
		assertEquals(YTScreenSplash.class.getName(), launch.getComponent().getClassName());
		YTScreenSplash splash = Robolectric.buildActivity(YTScreenSplash.class, launch).setup().get();
		TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
		// At 2900 ms nothing has started yet. The next 100 ms reaches 3000 ms, and that is when
		// the main screen starts and the splash finishes.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(YTScreenMain.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreensAreNotLockedToPortrait() {
		YTScreenSplash splash = Robolectric.buildActivity(YTScreenSplash.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, splash.getRequestedOrientation());
		YTScreenMain main = Robolectric.buildActivity(YTScreenMain.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
	}
}
