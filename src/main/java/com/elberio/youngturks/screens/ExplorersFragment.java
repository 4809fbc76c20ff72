/*
 * Builds the explorers list screen. onCreateView inflates the layout and sets the EXPLORERS title;
 * setupViews then loads entries from the explorers XML raw resource through XmlContentLoader,
 * attaches a PathbreakersAdapter and creates the navigator, and bindListeners attaches click and
 * touch listeners. ExplorersItemClickListener reads items and navigator from this fragment.
 * Swiping in the host YTScreenMain is enabled on view creation and on every resume.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;
import com.elberio.youngturks.helpers.XmlContentLoader;
import com.elberio.youngturks.navigation.FragmentNavigator;
import com.elberio.youngturks.ui.PathbreakersAdapter;

public class ExplorersFragment extends Fragment {

	public static String TAG = ExplorersFragment.class.getSimpleName();
	ListView listView;
	ArrayList items;
	FragmentNavigator navigator;
	private XmlContentLoader loader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    private void setupViews(View root)
    {
        // Any failure while loading or binding is only printed, leaving whatever fields were
        // assigned before it.
        try
        {
            ((YTScreenMain) getActivity()).setSwipeEnabled(true);

            // Replaced on the next line by the loader's own list, which is what the adapter and
            // the click listener see.
            items = new ArrayList();
            loader = new XmlContentLoader(getActivity(), R.raw.explorers);
            items = loader.loadItems();
            listView = (ListView) root.findViewById(R.id.screen_explorers_LSTVW);

            PathbreakersAdapter listAdapter = new PathbreakersAdapter(getActivity(), items);

            navigator = new FragmentNavigator(getActivity());
            listView.setAdapter(listAdapter);
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Adding click listeners to list view.
     */
    private void bindListeners()
    {
        listView.setOnItemClickListener(new ExplorersItemClickListener(this));
        listView.setOnTouchListener(new ExplorersTouchListener(this));
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root;
		root = inflater.inflate(R.layout.screen_explorers, container, false);

        TitleBarHelper title_helper = new TitleBarHelper();

		title_helper.setTitle(root, "EXPLORERS");
		setupViews(root);
		// Must follow setupViews, which assigns listView.
		bindListeners();

		return root;
	}

	/**
	 * Re-enables swiping when the fragment resumes.
	 */
	@Override
	public void onResume() {
		Log.i(TAG, "On Resume Called");
		super.onResume();

		((YTScreenMain) getActivity()).setSwipeEnabled(true);
	}
}
