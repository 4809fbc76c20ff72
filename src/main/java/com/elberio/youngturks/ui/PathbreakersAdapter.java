/*
 * Fills list rows from the maps in the given list. Each row shows "name" as the title,
 * "designation" and "organisation" joined by a comma as the subtitle, and a drawable found by the
 * "image" value. A row view is inflated only when the list passes none to reuse. Only the filling
 * of the views is inside the try, and its errors are printed.
 */
package com.elberio.youngturks.ui;

import android.content.Context;
import android.content.res.Resources;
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

public class PathbreakersAdapter extends BaseAdapter {

	public PathbreakersAdapter(FragmentActivity activity,
			ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	private ArrayList items;
	private FragmentActivity activity;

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
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(
					R.layout.layout_inflate_pathbreakers_listview_item, parent,
					false);
		}

		TextView title = (TextView) view
				.findViewById(R.id.layout_inflate_pathbreakers_list_item_TXT_title);
		TextView subtitle = (TextView) view
				.findViewById(R.id.layout_inflate_pathbreakers_list_item_TXT_subtitle);
		ImageView image = (ImageView) view
				.findViewById(R.id.layout_inflate_pathbreakers_list_item_IMG);

		try {
			HashMap<String, String> data = (HashMap<String, String>) items.get(position);

			String name = data.get("name"), designation = data.get("designation"), org = data
					.get("organisation");
			title.setText(name);
			// A missing key concatenates as the text null, so designation "Director" with no
			// organisation shows "Director, null".
			subtitle.setText(designation + ", " + org);
			Resources r = activity.getResources();
			// getIdentifier returns 0 when no drawable of that name exists in this app's package.
			int id = r.getIdentifier(data.get("image"), "drawable",
					activity.getPackageName());
			image.setImageResource(id);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
}
