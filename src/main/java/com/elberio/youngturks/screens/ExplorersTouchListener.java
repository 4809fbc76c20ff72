/*
 * Hides the host activity's actions menu on any touch of the explorers list and returns false, so
 * the list still scrolls and reports item clicks.
 */
package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

/**
 * List item touch event handler. 
 */
class ExplorersTouchListener implements View.OnTouchListener
{
    final ExplorersFragment owner;

    ExplorersTouchListener(ExplorersFragment explorersFragment)
    {
        owner = explorersFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        ((YTScreenMain) owner.getActivity()).hideActions();
        // Returns false if not handled
        return false;
    }
}
