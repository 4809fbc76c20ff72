/*
 * Opens each menu screen and checks its list rows, title and row images, plus the arguments its
 * rows hand to the page viewer. It also covers the web screen online and offline and the credits
 * page. openViewer taps a row and returns the bundle of the BookPageFragment it opens.
 * assertViewer then checks TITLE, POSITION (the tapped row) and BOOK, which lists every row's page
 * entry in row order.
 */
package com.elberio.youngturks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elberio.youngturks.helpers.XmlContentLoader;
import com.elberio.youngturks.screens.BookPageFragment;
import com.elberio.youngturks.ui.IntroMessagesAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends MainScreenHarness {

	/**
	 * Searches the fragment shown now, so it must run after that screen is open.
	 */
	private ListView list(int id) {
		return (ListView) find(id);
	}

	/** Taps a row of the list shown now and returns what the page viewer it opens was given. */
	private Bundle openViewer(int listId, int row) {
		tap(list(listId), row);
		assertTrue(shown() instanceof BookPageFragment);
		return shown().getArguments();
	}

	private static void assertViewer(Bundle args, String title, int position, String... book) {
		assertEquals(title, args.getString("TITLE"));
		assertEquals(position, args.getInt("POSITION"));
		assertArrayEquals(book, args.getStringArray("BOOK"));
	}

	/**
	 * Gives the resource id that the row's image drawable was created from, read through its
	 * shadow.
	 */
	private int image(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void introductionListsSectionsAndOpensViewer() {
		// Rows show a title and a subtitle, and row 1's title is drawn in the default bold face.
		ListView rows = list(R.id.screen_introduction_LSTVW);
		assertEquals("FOREWORD|A. Marlow|", row(rows, 0));
		assertEquals("EDITOR'S NOTE|C. Ellison|", row(rows, 2));
		TextView heading = (TextView) rows.getAdapter().getView(1, null, rows)
				.findViewById(R.id.layout_inflate_intro_splmsgs_list_item_TXT_title);
		assertSame(Typeface.DEFAULT_BOLD, heading.getTypeface());
		// Tapping row 2 hands the viewer all three entries with position 2, not just the tapped
		// one.
		assertViewer(openViewer(R.id.screen_introduction_LSTVW, 2), "INTRODUCTION", 2,
				"marlow", "harwick", "ellison");
	}

	/** A recycled row takes the style of the row it shows now, heading or not. */
	@Test
	public void introRowsRestyleWhenRecycled() {
		// Introduction gives three items, so index 3 is the first special-message item, and index
		// 0 is the first introduction item.
		ArrayList items = new XmlContentLoader(main, R.raw.introduction_to_young_turks).loadItems();
		items.addAll(new XmlContentLoader(main, R.raw.special_message).loadItems());
		IntroMessagesAdapter adapter = new IntroMessagesAdapter(main, items);
		// The menu list only serves as a parent for inflating the rows.
		ListView rows = actions();
		View plain = adapter.getView(3, null, rows);
		View heading = adapter.getView(0, null, rows);
		// Each view recycled from the other position must match a freshly built view for the same
		// position.
		assertSameStyle(plain, adapter.getView(3, adapter.getView(0, null, rows), rows));
		assertSameStyle(heading, adapter.getView(0, adapter.getView(3, null, rows), rows));
	}

	/**
	 * Compares text size, colour and typeface for both the title and the subtitle.
	 */
	private static void assertSameStyle(View expected, View actual) {
		for (int id : new int[] { R.id.layout_inflate_intro_splmsgs_list_item_TXT_title,
				R.id.layout_inflate_intro_splmsgs_list_item_TXT_subtitle }) {
			TextView want = (TextView) expected.findViewById(id), got = (TextView) actual.findViewById(id);
			assertEquals(want.getTextSize(), got.getTextSize(), 0);
			assertEquals(want.getCurrentTextColor(), got.getCurrentTextColor());
			assertEquals(want.getTypeface(), got.getTypeface());
		}
	}

	@Test
	public void specialMessagesListAndViewer() {
		tap(actions(), 1);
		assertEquals("SPECIAL MESSAGES", title());
		ListView rows = list(R.id.screen_special_message_LSTVW);
		assertEquals("From the President|R. Iyer|", row(rows, 0));
		TextView subtitle = (TextView) rows.getAdapter().getView(0, null, rows)
				.findViewById(R.id.layout_inflate_intro_splmsgs_list_item_TXT_subtitle);
		// Special message subtitles are set in bold italic.
		assertEquals(Typeface.BOLD_ITALIC, subtitle.getTypeface().getStyle());
		assertViewer(openViewer(R.id.screen_special_message_LSTVW, 1), "SPECIAL MESSAGES", 1,
				"message_president", "message_secretary");
	}

	@Test
	public void explorersListWithImagesAndViewer() {
		tap(actions(), 2);
		assertEquals("EXPLORERS", title());
		ListView rows = list(R.id.screen_explorers_LSTVW);
		assertEquals("Asha Rao|Founder, Blue Harbor Trust|", row(rows, 0));
		// Explorer rows carry a per-row image, and row 1 uses the second explorer's drawable.
		assertEquals(R.drawable.img_explorer_okafor, image(rows.getAdapter().getView(1, null, rows),
				R.id.layout_inflate_pathbreakers_list_item_IMG));
		assertViewer(openViewer(R.id.screen_explorers_LSTVW, 1), "EXPLORERS", 1,
				"explorer_rao", "explorer_okafor");
	}

	@Test
	public void pathBreakersListAndViewer() {
		tap(actions(), 3);
		assertEquals("PATH BREAKERS", title());
		assertEquals("Tomas Weber|Founder, Weber Mobility|", row(list(R.id.screen_pathbreakers_LSTVW), 1));
		// Tapping row 0 gives position 0 with both entries.
		assertViewer(openViewer(R.id.screen_pathbreakers_LSTVW, 0), "PATH BREAKERS", 0,
				"pathbreaker_nair", "pathbreaker_weber");
	}

	@Test
	public void webPageLoadsOnlineBehindLoadingDialog() {
		// While the string-resource URL loads, a "Loading" dialog shows, and onPageFinished on the
		// page's client dismisses it.
		tap(actions(), 4);
		assertEquals("CYT ON FACEBOOK", title());
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading", shadowOf(loading).getTitle());
		WebView page = (WebView) find(R.id.screen_youngturks_fb_webview);
		assertEquals(main.getString(R.string.screen_youngturks_fb_url), shadowOf(page).getLastLoadedUrl());
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		assertFalse(loading.isShowing());
	}

	@Test
	public void webPageOfflineShowsNetworkErrorAndLoadsNothing() {
		// With both networks disconnected, the screen shows a Network Error alert with the fail
		// icon and never loads its URL.
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		tap(actions(), 4);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Network Error", shadowOf(alert).getTitle());
		assertEquals(R.drawable.icon_alert_dialogue_fail, shadowOf(alert).getIconId());
		assertNull(shadowOf((WebView) find(R.id.screen_youngturks_fb_webview)).getLastLoadedUrl());
	}

	@Test
	public void aboutUsListWithImagesAndViewer() {
		tap(actions(), 5);
		assertEquals("ABOUT US", title());
		ListView rows = list(R.id.screen_about_us_LSTVW);
		// About-us rows show only a title text.
		assertEquals("NEW LEADERS FORUM|", row(rows, 1));
		assertEquals(R.drawable.img_about_northwind_labs, image(rows.getAdapter().getView(2, null, rows),
				R.id.layout_inflate_about_us_list_item_IMG));
		assertViewer(openViewer(R.id.screen_about_us_LSTVW, 2), "ABOUT US", 2,
				"about_cibi", "about_yi", "about_angler");
	}

	@Test
	public void creditsLoadsItsPage() {
		// Credits loads a bundled asset page rather than a network URL.
		tap(actions(), 8);
		assertEquals("CREDITS", title());
		assertEquals("file:///android_asset/responsive/credits.html",
				shadowOf((WebView) find(R.id.screen_credits_WV_description)).getLastLoadedUrl());
	}
}
