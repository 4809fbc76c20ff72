/*
 * Opens the page viewer for the special messages list. It hides the action panel and copies every
 * row's "pages" value into an array in list order. It then hands that array, the tapped position
 * and the "SPECIAL MESSAGES" title to BookPageFragment, whose title check picks the matching title
 * button.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class SpecialMessagesItemClickListener implements AdapterView.OnItemClickListener {

    private final MissionFragment owner;

    SpecialMessagesItemClickListener(MissionFragment missionFragment) {
        owner = missionFragment;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
        try {
            ((YTScreenMain) owner.getActivity()).hideActions();
            // One slot per row, so the tapped position indexes straight into this array.
            String[] bookPages = new String[owner.items.size()];
            for(int i=0;i<owner.items.size();i++){
                HashMap map = (HashMap) owner.items.get(i);
                String page = (String) map.get("pages");
                Log.i(page,page);
                bookPages[i] = page;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArray( "BOOK", bookPages );
            bundle.putInt( "POSITION", position );
            bundle.putString( "TITLE", "SPECIAL MESSAGES" );
            owner.navigator.openFragment(new BookPageFragment(), BookPageFragment.TAG,bundle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
