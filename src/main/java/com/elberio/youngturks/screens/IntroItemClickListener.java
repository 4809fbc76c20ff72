/*
 * Handles a tap on an introduction list row by opening the page viewer over the whole list. It
 * hides the activity's action panel and copies every row's "pages" value into an array in list
 * order. It then passes that array, the tapped position and the "INTRODUCTION" title to
 * BookPageFragment through the owner's navigator.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class IntroItemClickListener implements AdapterView.OnItemClickListener {

    private final IntroductionFragment owner;

    IntroItemClickListener(IntroductionFragment introductionFragment) {
        owner = introductionFragment;
    }

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
        try {
		    ((YTScreenMain) owner.getActivity()).hideActions();
		    // The array is indexed like the list, so POSITION picks the tapped row's page: tapping
		    // row 2 of 5 opens entry 2 of a 5-page book.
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
			bundle.putString( "TITLE", "INTRODUCTION" );
			owner.navigator.openFragment(new BookPageFragment(), BookPageFragment.TAG,bundle);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
}
