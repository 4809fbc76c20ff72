/*
 * Checks two helpers against the main screen the harness starts: the loader that turns a raw XML
 * resource into a list of maps, and the network checker that reads the connectivity service. Both
 * tests use the harness's main activity as the context for resources and the system service.
 */
package com.elberio.youngturks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elberio.youngturks.helpers.NetworkChecker;
import com.elberio.youngturks.helpers.XmlContentLoader;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class HelpersTest extends MainScreenHarness {

	@Test
	public void loaderGivesEveryKeyAndEmptyTextForMissingTags() {
		// The introduction resource gives three items. Item 1 is checked because it has no
		// organisation or image tag, and the loader still fills those keys, with "".
		ArrayList items = new XmlContentLoader(main, R.raw.introduction_to_young_turks).loadItems();
		assertEquals(3, items.size());
		HashMap preface = (HashMap) items.get(1);
		assertEquals("PREFACE", preface.get("name"));
		assertEquals("harwick", preface.get("pages"));
		assertEquals("", preface.get("organisation"));
		assertEquals("", preface.get("image"));
	}

	/** isOffline answers false while either network is connected or connecting, also with no mobile radio. */
	@Test
	public void networkCheckerOnlineAndOffline() {
		NetworkChecker checker = new NetworkChecker();
		// Mobile stays disconnected while wifi moves through connected, connecting and
		// disconnected, so the result follows wifi alone: false, false, then true.
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		assertFalse(checker.isOffline(main));
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING);
		assertFalse(checker.isOffline(main));
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		assertTrue(checker.isOffline(main));
		// A null NetworkInfo for mobile drops that entry altogether, yet offline still flips back
		// to false once wifi connects.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertTrue(checker.isOffline(main));
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		assertFalse(checker.isOffline(main));
	}
}
