/*
 * Drives the main screen as a user would, through the harness's taps, swipes, back presses and
 * dialog buttons. Each test checks which fragment the content container shows, the back stack
 * depth and whether the actions menu is open. Every test starts where the harness's @Before leaves
 * it: the introduction shown at depth 1 with the menu open.
 */
package com.elberio.youngturks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elberio.youngturks.screens.AboutUsFragment;
import com.elberio.youngturks.screens.ExplorersFragment;
import com.elberio.youngturks.screens.IntroductionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends MainScreenHarness {

	/**
	 * Builds a fresh row view from the adapter, so the colour reflects the adapter's current
	 * selection rather than an on-screen view; the cast expects a plain colour background.
	 */
	private int background(int row) {
		return ((ColorDrawable) actions().getAdapter().getView(row, null, actions()).getBackground()).getColor();
	}

	@Test
	public void opensWithMenuBesideIntroduction() {
		assertEquals(9, actions().getAdapter().getCount());
		assertEquals("Introduction|", row(actions(), 0));
		assertEquals("Credits|", row(actions(), 8));
		assertEquals(main.getResources().getColor(R.color.actionlistbg_selected), background(0));
		assertEquals(main.getResources().getColor(R.color.actionlistbg_unselected), background(1));
		assertTrue(menu().isActionsShown());
		assertTrue(shown() instanceof IntroductionFragment);
		assertEquals("INTRODUCTION", title());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
		// Starting at x=300 and moving 150 px left at a fixed y=200 is horizontal and past the
		// slop, so the menu closes.
		swipe(300, -150);
		assertFalse(menu().isActionsShown());
	}

	@Test
	public void menuButtonTogglesMenuAndContentHidesIt() {
		// The menu button is taken as the first child of the title text's parent, so this depends
		// on the title bar's layout order.
		ViewGroup titleBar = (ViewGroup) find(R.id.layout_title_bar_TXT_title).getParent();
		titleBar.getChildAt(0).performClick();
		assertFalse(menu().isActionsShown());
		titleBar.getChildAt(0).performClick();
		assertTrue(menu().isActionsShown());
		// A click on the content container and a touch on the shown list both close the menu.
		main.findViewById(R.id.content).performClick();
		assertFalse(menu().isActionsShown());
		menu().showActions();
		touch(find(R.id.screen_introduction_LSTVW));
		assertFalse(menu().isActionsShown());
	}

	@Test
	public void swipeOpensAndClosesMenu() {
		// showContent only requests a layout, so idle lets it settle before the swipe.
		menu().showContent();
		idle();
		swipe(100, 150);
		assertTrue(menu().isActionsShown());
		swipe(300, -150);
		assertFalse(menu().isActionsShown());
		// A 5 px drag is expected to stay under the touch slop, so it is not treated as a swipe.
		swipe(100, 5);
		assertFalse(menu().isActionsShown());
	}

	@Test
	public void tappingMenuRowSelectsItAndOpensItsScreen() {
		// Depth 1 after opening a menu row means the row replaces the current screen rather than
		// stacking on it.
		tap(actions(), 2);
		assertEquals(main.getResources().getColor(R.color.actionlistbg_selected), background(2));
		assertEquals(main.getResources().getColor(R.color.actionlistbg_unselected), background(0));
		assertTrue(shown() instanceof ExplorersFragment);
		assertFalse(menu().isActionsShown());
		assertEquals(1, depth());
	}

	@Test
	public void rateOpensMarketPage() {
		tap(actions(), 6);
		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.elberio.youngturks", market.getDataString());
	}

	@Test
	public void rateWithoutMarketAppShowsToast() {
		// With activity checking on, intents that no activity resolves are refused, so the rate
		// row falls back to its toast.
		shadowOf(main.getApplication()).checkActivities(true);
		tap(actions(), 6);
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mailOpensChooserOverMailTo() {
		// Row 7 wraps a SENDTO mailto intent, with its subject, in a chooser.
		tap(actions(), 7);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals("contact@club.example", mail.getData().getSchemeSpecificPart());
		assertEquals("Reg | Connect to Example Club", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backAtEachDepth() {
		// The walk-through: tapping an introduction row pushes the viewer to depth 2, and back
		// returns to depth 1 with swiping working again. At depth 1 with the content shown, back
		// reopens the menu. With the menu open, back asks to exit. The negative button only
		// dismisses the dialog, and the positive one finishes the activity.
		tap((ListView) find(R.id.screen_introduction_LSTVW), 1);
		assertEquals(2, depth());
		back();
		assertEquals(1, depth());
		assertTrue(shown() instanceof IntroductionFragment);
		menu().showContent();
		swipe(100, 150);
		assertTrue("swiping is on again", menu().isActionsShown());
		menu().showContent();
		back();
		assertTrue(menu().isActionsShown());
		back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to exit ?", shadowOf(exit).getMessage());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(exit.isShowing());
		assertFalse(main.isFinishing());
		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void titleButtonActsAsBack() {
		// The viewer's title button pops back to the introduction, just as back does.
		tap((ListView) find(R.id.screen_introduction_LSTVW), 0);
		find(R.id.screen_page_viewer_Imgbutton).performClick();
		idle();
		assertTrue(shown() instanceof IntroductionFragment);
		assertEquals(1, depth());
	}

	@Test
	public void menuRowFromViewerClearsBackStack() {
		// A menu row tapped from the viewer at depth 2 leaves depth 1, so opening from the menu
		// clears the stack first.
		tap((ListView) find(R.id.screen_introduction_LSTVW), 0);
		tap(actions(), 5);
		assertTrue(shown() instanceof AboutUsFragment);
		assertEquals(1, depth());
	}
}
