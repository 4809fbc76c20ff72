/*
 * Backs a list view with rows built from the maps in the given list. Each row shows the map's
 * "name" value as a large bold title and a drawable found by its "image" value. A row view is
 * inflated only when the list passes none to reuse. Any exception while filling a row is printed,
 * and the view is returned as it stands.
 */
package com.elberio.youngturks.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberio.youngturks.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AboutListAdapter extends BaseAdapter {


	/**
	 * Raw list whose elements getView casts to HashMap<String, String>, so every element must be
	 * such a map.
	 */
	private ArrayList items;
	private FragmentActivity activity;
	
	public AboutListAdapter(FragmentActivity activity,ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int index) {
		return items.get(index);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		try {
			if (view == null) {
				LayoutInflater inflater = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(
						R.layout.layout_inflate_about_list_item, parent, false);
			}

			TextView title = (TextView)
					view.findViewById(R.id.layout_inflate_about_us_list_item_TXT_title);
			ImageView image =(ImageView) 
					view.findViewById(R.id.layout_inflate_about_us_list_item_IMG);
			
			HashMap<String, String> data = (HashMap<String, String>) items.get(position);
			
			title.setTextAppearance(activity, android.R.style.TextAppearance_Large);
			title.setTypeface(Typeface.DEFAULT_BOLD);
			title.setText(data.get("name"));
			Resources r = activity.getResources();
			// getIdentifier resolves the drawable by name in this app's package and returns 0 when
			// no drawable has that name.
			int id = r.getIdentifier(data.get("image"), "drawable", activity.getPackageName());
			image.setImageResource(id);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
}
