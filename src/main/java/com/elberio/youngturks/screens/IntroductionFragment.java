/*
 * Builds the introduction screen, which YTScreenMain opens at start-up and for menu index 0.
 * onCreateView inflates the layout; setupViews sets the INTRODUCTION title, loads entries from the
 * introduction XML raw resource through XmlContentLoader, attaches an IntroMessagesAdapter and
 * binds an item click listener and a touch listener. Both listeners are given this fragment, and
 * items and navigator are package-visible. Swiping in YTScreenMain is enabled both on view
 * creation and on every resume.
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
import com.elberio.youngturks.ui.IntroMessagesAdapter;

/**
 * Fragment showing the introduction list.
 */
public class IntroductionFragment extends Fragment {

	public static final String TAG = IntroductionFragment.class.getSimpleName();
	private ListView listView;

	ArrayList items;
	private XmlContentLoader loader;
	FragmentNavigator navigator;

	/**
	 * Adding click listeners to list view.
	 */
    private void bindListeners()
    {
        listView.setOnItemClickListener(new IntroItemClickListener(this));
        listView.setOnTouchListener(new IntroTouchListener(this));
    }

    /**
     * Setting up the Widget views and references.
     */

    private void setupViews(View root)
    {
        ((YTScreenMain) getActivity()).setSwipeEnabled(true);

        TitleBarHelper title_helper = new TitleBarHelper();
        title_helper.setTitle(root, "INTRODUCTION");
        listView = (ListView) root.findViewById(R.id.screen_introduction_LSTVW);
        items = new ArrayList();
        loader = new XmlContentLoader(getActivity(), R.raw.introduction_to_young_turks);
        navigator = new FragmentNavigator(getActivity());

        // Both calls need listView, loader and navigator assigned above; loadItems replaces the
        // empty list with the loader's own list.
        loadItems();
        bindListeners();

    }

    /**
     * Loads the list items from the XML resource and sets the list adapter.
     */
    private void loadItems() {
        // If the XML holds no item elements, the list is empty and the adapter shows nothing.
        items = loader.loadItems();
		IntroMessagesAdapter listAdapter = new IntroMessagesAdapter(getActivity(), items);
        listView.setAdapter(listAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(TAG, "on create view ");
		View root;
		root = inflater.inflate(
				R.layout.screen_intoduction_to_youngturks, container,
				false);
		setupViews(root);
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
