/*
 * Shows the special messages list loaded from a raw XML resource; tapping a row opens the page
 * viewer at that message. All of the work happens in setupViews: it enables swiping, sets the
 * title and creates the loader and navigator. It then calls setupAdapter to load the items, and
 * setListeners to attach SpecialMessagesItemClickListener, which reads the package-visible items
 * and navigator.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;
import com.elberio.youngturks.helpers.XmlContentLoader;
import com.elberio.youngturks.navigation.FragmentNavigator;
import com.elberio.youngturks.ui.IntroMessagesAdapter;

import java.util.ArrayList;

public class MissionFragment extends Fragment {
	ArrayList items;
	private ListView listView;
	private XmlContentLoader reader;
	FragmentNavigator navigator;
	public static final String TAG = MissionFragment.class.getSimpleName();

	private void setListeners(){
		listView.setOnItemClickListener(new SpecialMessagesItemClickListener(this));
		listView.setOnTouchListener(new SpecialMessagesTouchListener(this));
	}

	private void setupViews(View view){
		((YTScreenMain) getActivity()).setSwipeEnabled(true);
		new TitleBarHelper().setTitle(view, "SPECIAL MESSAGES");
		listView = (ListView) view.findViewById(R.id.screen_special_message_LSTVW);
		// setupAdapter replaces this with the loaded list; the empty list only covers the time
		// before that.
		items = new ArrayList();
		reader = new XmlContentLoader(getActivity(), R.raw.special_message);
		navigator = new FragmentNavigator(getActivity());
		// Must follow the reader and navigator creation above: the adapter step uses the reader,
		// and a tapped row uses the navigator.
		setupAdapter();
		setListeners();
	}

	private void setupAdapter(){
		items=reader.loadItems();
		IntroMessagesAdapter adapter = new IntroMessagesAdapter(getActivity(),items);
		listView.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		Log.d(TAG, "on create view ");
		View view=inflater.inflate(R.layout.screen_special_message, parent, false);
		setupViews(view);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
        Log.i(TAG, "On Resume Called");
		super.onResume();
		((YTScreenMain) getActivity()).setSwipeEnabled(true);
	}



}
