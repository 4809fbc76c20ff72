/*
 * Hides the host activity's actions menu whenever the owning MembersFragment's view is touched,
 * returning false so the touch still reaches the view.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler that hides the actions menu.
 */
class ContentTouchListener implements View.OnTouchListener {
    final MembersFragment owner;

    ContentTouchListener(MembersFragment membersFragment) {
        owner = membersFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ((YTScreenMain) owner.getActivity()).hideActions();
        return false;
    }

}
