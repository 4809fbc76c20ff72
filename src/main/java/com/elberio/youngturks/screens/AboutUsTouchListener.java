package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

/**
 * List item touch event handler. 
 */
class AboutUsTouchListener implements View.OnTouchListener
{
    final AboutUsFragment owner;

    AboutUsTouchListener(AboutUsFragment aboutUsFragment)
    {
        owner = aboutUsFragment;
    }

    /**
     * Closes the actions menu on any touch of the list, including the start of a scroll.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        ((YTScreenMain) owner.getActivity()).hideActions();
        // Returns false if not handled
        return false;
    }
}
