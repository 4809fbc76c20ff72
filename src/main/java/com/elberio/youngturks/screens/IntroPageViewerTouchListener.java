/*
 * Hides the activity's action panel whenever the page viewer's indicator is touched.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

class IntroPageViewerTouchListener implements View.OnTouchListener {
    private final BookPageFragment owner;

    IntroPageViewerTouchListener(BookPageFragment bookPageFragment) {
        owner = bookPageFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((YTScreenMain) owner.getActivity()).hideActions();
        // Returning false leaves the event unconsumed, so the indicator still handles the touch
        // itself.
        return false;
    }
}
