/*
 * Hides the activity's action panel whenever the special messages list is touched.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

class SpecialMessagesTouchListener implements View.OnTouchListener {

    private final MissionFragment owner;

    SpecialMessagesTouchListener(MissionFragment missionFragment) {
        owner = missionFragment;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		((YTScreenMain) owner.getActivity()).hideActions();
		// Returning false leaves the event unconsumed, so the list still scrolls and reports item
		// clicks.
		return false;
	}

}
