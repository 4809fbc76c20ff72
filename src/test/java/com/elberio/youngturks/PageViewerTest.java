/*
 * Checks the page viewer that a list row opens: a pager of web views with a title that follows the
 * current page, a title button and a circle indicator. It also covers how the pages handle links
 * and the values the depth transformer sets. Tests reach the viewer by tapping rows through the
 * harness. loadedPages reads the URL each created page last loaded.
 */
package com.elberio.youngturks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.elberio.youngturks.navigation.FragmentNavigator;
import com.elberio.youngturks.screens.BookPageFragment;
import com.elberio.youngturks.transformers.DepthPageTransformer;
import com.elberio.youngturks.ui.WebPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PageViewerTest extends MainScreenHarness {

	private ViewPager pager() {
		return (ViewPager) find(R.id.pager);
	}

	/**
	 * Covers only the pages the pager has created so far, so callers test containment, not
	 * position.
	 */
	private List<String> loadedPages() {
		List<String> urls = new ArrayList<String>();
		for (int i = 0; i < pager().getChildCount(); i++) {
			urls.add(shadowOf((WebView) pager().getChildAt(i)).getLastLoadedUrl());
		}
		return urls;
	}

	private void openIntroductionViewer() {
		tap((ListView) find(R.id.screen_introduction_LSTVW), 1);
	}

	@Test
	public void viewerOpensAtTappedRowAndTurnsPages() {
		// About-us row 1 opens three pages at index 1, with that page's asset loaded, its name as
		// the title and the title button styled for about us.
		tap(actions(), 5);
		tap((ListView) find(R.id.screen_about_us_LSTVW), 1);
		assertEquals(3, pager().getAdapter().getCount());
		assertEquals(1, pager().getCurrentItem());
		assertTrue(loadedPages().contains("file:///android_asset/responsive/about_yi.html"));
		assertEquals("NEW LEADERS FORUM", title());
		View button = find(R.id.screen_page_viewer_Imgbutton);
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals(R.drawable.style_btn_title_abt_us, shadowOf(button.getBackground()).getCreatedFromResId());
		// The transformer is read from the pager's private field by reflection, since the pager
		// offers no getter for it.
		assertTrue(ReflectionHelpers.getField(pager(), "mPageTransformer") instanceof DepthPageTransformer);
		((CirclePageIndicator) find(R.id.indicator)).setCurrentItem(2);
		idle();
		assertEquals("NORTHWIND LABS", title());
	}

	@Test
	public void viewerTurnsSwipingOffAndTouchesHideMenu() {
		openIntroductionViewer();
		// A rightward swipe that opens the menu elsewhere leaves it closed here, because the
		// viewer turns swiping off.
		swipe(100, 150);
		assertFalse(menu().isActionsShown());
		// Touching a page or the indicator, or clicking the indicator, each closes the menu again.
		menu().showActions();
		touch(pager().getChildAt(0));
		assertFalse(menu().isActionsShown());
		menu().showActions();
		touch(find(R.id.indicator));
		assertFalse(menu().isActionsShown());
		menu().showActions();
		find(R.id.indicator).performClick();
		assertFalse(menu().isActionsShown());
	}

	@Test
	public void linksInPageLeaveTheAppOrLoadInPlace() {
		openIntroductionViewer();
		WebView page = (WebView) pager().getChildAt(0);
		WebViewClient client = shadowOf(page).getWebViewClient();
		// tel: starts a dial, mailto: a mail view and https: a browser view. An asset URL returns
		// true, starts nothing and loads in the same web view.
		client.shouldOverrideUrlLoading(page, "tel:5550100");
		assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
		client.shouldOverrideUrlLoading(page, "mailto:contact@club.example");
		assertEquals("mailto:contact@club.example", shadowOf(main).getNextStartedActivity().getDataString());
		client.shouldOverrideUrlLoading(page, "https://club.example/");
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://club.example/", web.getDataString());
		assertTrue(client.shouldOverrideUrlLoading(page, "file:///android_asset/responsive/credits.html"));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("file:///android_asset/responsive/credits.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void emptyEntryStaysBlankAndViewerWithoutArgumentsHasNoPages() {
		// An empty book entry makes a page that loads nothing, and a viewer opened with null
		// arguments gets no adapter.
		WebPagerAdapter adapter = new WebPagerAdapter(main, new String[] { "", "marlow" });
		assertNull(shadowOf((WebView) adapter.instantiateItem(new FrameLayout(main), 0)).getLastLoadedUrl());
		new FragmentNavigator(main).openFragment(new BookPageFragment(), BookPageFragment.TAG, null);
		idle();
		assertNull(pager().getAdapter());
	}

	@Test
	public void depthTransformerFadesAndShrinksOffCentrePages() {
		View page = new View(main);
		DepthPageTransformer transformer = new DepthPageTransformer();
		// At position 0.1 the page scales to 0.9 with alpha about 0.667, and at -0.5 it scales to
		// 0.85 with alpha 0.5. Beyond ±1 alpha is 0.
		transformer.transformPage(page, 0.1F);
		assertEquals(0.9F, page.getScaleX(), 1e-4);
		assertEquals(0.6667F, page.getAlpha(), 1e-3);
		transformer.transformPage(page, -0.5F);
		assertEquals(0.85F, page.getScaleY(), 1e-4);
		assertEquals(0.5F, page.getAlpha(), 1e-4);
		transformer.transformPage(page, 1.5F);
		assertEquals(0F, page.getAlpha(), 0);
		transformer.transformPage(page, -1.5F);
		assertEquals(0F, page.getAlpha(), 0);
	}
}
