package com.elberio.youngturks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elberio.youngturks.screens.YTScreenMain;
import com.elberio.youngturks.shared.ui.actionscontentview.ActionsContentView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Starts the main screen as the app does and offers the taps, touches and swipes a person makes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenHarness {

	protected YTScreenMain main;

	@Before
	public void startMain() {
		main = Robolectric.buildActivity(YTScreenMain.class).setup().get();
		idle();
	}

	protected static void idle() {
		ShadowLooper.idleMainLooper();
	}

	protected ActionsContentView menu() {
		return (ActionsContentView) main.findViewById(R.id.actionsContentView);
	}

	protected ListView actions() {
		return (ListView) main.findViewById(R.id.actions);
	}

	protected Fragment shown() {
		return main.getSupportFragmentManager().findFragmentById(R.id.content);
	}

	protected View find(int id) {
		return shown().getView().findViewById(id);
	}

	protected String title() {
		return ((TextView) find(R.id.layout_title_bar_TXT_title)).getText().toString();
	}

	protected int depth() {
		return main.getSupportFragmentManager().getBackStackEntryCount();
	}

	/** Taps a row of a list: a menu row, or a row of the list screen shown now. */
	protected void tap(ListView list, int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		idle();
	}

	protected void back() {
		main.onBackPressed();
		idle();
	}

	/** The texts of a list row, in layout order, separated by "|". */
	protected static String row(ListView list, int row) {
		return texts(list.getAdapter().getView(row, null, list));
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		String all = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all += texts(((ViewGroup) view).getChildAt(i));
		}
		return all;
	}

	/** Sets the state of one network type (mobile or wifi) as the connectivity service reports it. */
	protected void network(int type, NetworkInfo.State state) {
		ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED
				? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
		shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detail, type, 0, true, state));
	}

	protected static void touch(View view) {
		send(view, MotionEvent.ACTION_DOWN, 10);
		send(view, MotionEvent.ACTION_UP, 10);
	}

	/** A horizontal swipe over the main screen from x to x + dx. */
	protected void swipe(float x, float dx) {
		send(menu(), MotionEvent.ACTION_DOWN, x);
		send(menu(), MotionEvent.ACTION_MOVE, x + dx / 2);
		send(menu(), MotionEvent.ACTION_MOVE, x + dx);
		send(menu(), MotionEvent.ACTION_UP, x + dx);
		idle();
	}

	private static void send(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 200, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
