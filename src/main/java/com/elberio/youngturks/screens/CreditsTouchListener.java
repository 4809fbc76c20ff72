package com.elberio.youngturks.screens;

import android.view.MotionEvent;
import android.view.View;

/**
 * Web view touch event handler. 
 */
class CreditsTouchListener implements View.OnTouchListener
{
    final CreditsFragment owner;

    CreditsTouchListener(CreditsFragment creditsFragment)
    {
        owner = creditsFragment;
    }

    /**
     * Closes the actions menu on any touch of the web view, including the start of a scroll.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        ((YTScreenMain) owner.getActivity()).hideActions();
        // Returns false if not handled
        return false;
    }
}
