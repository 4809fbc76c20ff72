/*
 * Hides the activity's action panel when the page viewer's indicator is clicked, alongside the
 * touch listener on the same view.
 */
package com.elberio.youngturks.screens;

import android.view.View;

class IntroPageViewerClickListener implements View.OnClickListener {

    private final BookPageFragment owner;

    IntroPageViewerClickListener(BookPageFragment bookPageFragment) {
        owner = bookPageFragment;
    }

    @Override
	public void onClick(View v) {
		((YTScreenMain) owner.getActivity()).hideActions();
	}

}
