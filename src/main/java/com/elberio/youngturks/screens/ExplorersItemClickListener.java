/*
 * Opens a BookPageFragment for a tapped explorer. It hides the actions menu, copies the pages
 * value of every loaded entry into an array in list order, and passes that array, the tapped
 * position and the EXPLORERS title in a Bundle through the owner's navigator. Exceptions are
 * printed and the tap is dropped.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ExplorersItemClickListener implements AdapterView.OnItemClickListener
{

    final ExplorersFragment owner;

    ExplorersItemClickListener(ExplorersFragment explorersFragment)
    {
        owner = explorersFragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        try
        {
            ((YTScreenMain) owner.getActivity()).hideActions();

            String[] pages = new String[owner.items.size()];
            for (int i = 0; i < owner.items.size(); i++)
            {

                String page = (String) ((HashMap) owner.items.get(i)).get("pages");
                // Uses the page value as both the log tag and the message.
                Log.i(page, page);
                pages[i] = page;
            }

            Bundle bundle = new Bundle();

            bundle.putStringArray("BOOK", pages);
            bundle.putInt("POSITION", position);
            bundle.putString("TITLE", "EXPLORERS");

            owner.navigator.openFragment(new BookPageFragment(),
                    BookPageFragment.TAG, bundle); 
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

}
