/*
 * Hides the main screen's actions on any touch of a page, returning false so the WebView still
 * handles the touch.
 */
package com.elberio.youngturks.ui;

import android.view.MotionEvent;
import android.view.View;

import com.elberio.youngturks.screens.YTScreenMain;

class PagerTouchListener implements View.OnTouchListener {

	final WebPagerAdapter pagerAdapter;
	
	PagerTouchListener(WebPagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
			((YTScreenMain)pagerAdapter.activity).hideActions();
			return false;
	}

}
