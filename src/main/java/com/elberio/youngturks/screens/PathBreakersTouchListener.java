/*
 * Hides the activity's action panel whenever the path breakers list is touched.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

class PathBreakersTouchListener implements View.OnTouchListener {

    private final ContactFragment owner;

    PathBreakersTouchListener(ContactFragment contactFragment) {
        owner = contactFragment;
    }

    @Override
	public boolean onTouch(View v, MotionEvent event) {
		((YTScreenMain) owner.getActivity()).hideActions();
		// Returning false leaves the event unconsumed, so the list still scrolls and reports item
		// clicks.
		return false;
	}

}
