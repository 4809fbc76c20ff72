/*
 * Hides the activity's action panel on every touch of the introduction list.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

class IntroTouchListener implements View.OnTouchListener {

    private final IntroductionFragment owner;

    IntroTouchListener(IntroductionFragment introductionFragment) {
        owner = introductionFragment;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((YTScreenMain) owner.getActivity()).hideActions();
		// Returning false leaves the event unconsumed, so the list still scrolls and still reports
		// item clicks.
		return false;
	}

}
