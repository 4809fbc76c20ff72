/*
 * Lists the path breakers entries loaded from a raw XML resource, and lets each row open the page
 * viewer at that entry. onCreateView enables the activity's swiping and sets the title. It then
 * loads the items, creates the navigator, binds the items to a PathbreakersAdapter and attaches
 * listeners, in that order. The package-visible items and navigator are read by
 * PathBreakersItemClickListener when a row is tapped.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;
import com.elberio.youngturks.helpers.XmlContentLoader;
import com.elberio.youngturks.navigation.FragmentNavigator;
import com.elberio.youngturks.ui.PathbreakersAdapter;

import java.util.ArrayList;

public class ContactFragment extends Fragment {
	
	ListView listView;
	/**
	 * Loaded rows; the click listener reads each one as a HashMap and takes its "pages" entry.
	 */
	ArrayList items;
	private XmlContentLoader reader;
	FragmentNavigator navigator;
	public static String TAG = ContactFragment.class.getSimpleName();
	private FragmentActivity activity;
	
	private void setListeners(){
		listView.setOnItemClickListener(new PathBreakersItemClickListener(this));
		listView.setOnTouchListener(new PathBreakersTouchListener(this));
	}
	
	private void setupViews(View view){
		try {
			items = new ArrayList();
			activity = getActivity();
			reader = new XmlContentLoader(activity, R.raw.path_breakers);
			items = reader.loadItems();
			navigator = new FragmentNavigator(activity);
			listView = (ListView) view.findViewById(R.id.screen_pathbreakers_LSTVW);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
	
	private void setupAdapter(){
		try {
			PathbreakersAdapter adapter = new PathbreakersAdapter(activity,items);
			listView.setAdapter(adapter);
		} catch (Exception e) {
            e.printStackTrace();
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.screen_pathbreakers, parent, false);
		((YTScreenMain) getActivity()).setSwipeEnabled(true);
		new TitleBarHelper().setTitle(view, "PATH BREAKERS");
		activity = getActivity();
		setupViews(view);
		setupAdapter();
		setListeners();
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
