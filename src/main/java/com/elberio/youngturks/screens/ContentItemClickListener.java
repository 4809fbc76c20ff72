/*
 * Reacts to a tap in the activity's actions list. It first marks that row as selected in the
 * actions adapter, then switches to the screen at the same position.
 */
package com.elberio.youngturks.screens;

import android.view.View;
import android.widget.AdapterView;

class ContentItemClickListener implements AdapterView.OnItemClickListener {

    private final YTScreenMain owner;

    ContentItemClickListener(YTScreenMain ytScreenMain) {
        owner = ytScreenMain;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.actionsAdapter.setSelectedPosition(position);
        owner.selectScreen(position);
	}

}
