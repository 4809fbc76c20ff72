/*
 * On a click, hides the activity's actions content panel, but only if it is showing; otherwise the
 * click does nothing.
 */
package com.elberio.youngturks.screens;

import android.view.View;

class ContentClickListener implements View.OnClickListener {

    private final YTScreenMain owner;

    ContentClickListener(YTScreenMain ytScreenMain) {
        owner = ytScreenMain;
    }

	@Override
	public void onClick(View v) {
        if(owner.actionsContent.isActionsShown())
            owner.actionsContent.showContent();
	}

}
