/*
 * Fills intro list rows from the maps in the given list. Each row shows "name" as the title,
 * "designation" as the subtitle and a drawable found by the "image" value. Entries named PREFACE,
 * EDITOR'S NOTE or FOREWORD get a large bold title and a plain subtitle. All others get a small
 * plain title and a bold italic subtitle. Errors while filling a row are printed and the view is
 * returned.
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

public class IntroMessagesAdapter extends BaseAdapter {


	private ArrayList items;
	private FragmentActivity activity;
	
	public IntroMessagesAdapter(FragmentActivity activity,ArrayList items) {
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
		// Inflation sits outside the try, so an error here reaches the caller instead of being
		// printed.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(
					R.layout.layout_inflate_intro_splmsgs_list_item, parent, false);
		}
		try {
			TextView title = (TextView)
					view.findViewById(R.id.layout_inflate_intro_splmsgs_list_item_TXT_title);
			TextView subtitle =(TextView) 
					view.findViewById(R.id.layout_inflate_intro_splmsgs_list_item_TXT_subtitle);
			
			ImageView image =(ImageView) 
					view.findViewById(R.id.layout_inflate_intro_splmsgs_list_item_IMG);
			
			HashMap<String, String> data = (HashMap<String, String>) items.get(position);
			
			// The comparison is exact and case-sensitive. A map without "name" throws here, and
			// the catch below leaves the row showing its earlier content.
			if (data.get("name").equals("PREFACE")
				||data.get("name").equals("EDITOR'S NOTE")
				||data.get("name").equals("FOREWORD")){
				title.setTextAppearance(activity, android.R.style.TextAppearance_Large);
				title.setTypeface(Typeface.DEFAULT_BOLD);
				subtitle.setTypeface(null,Typeface.NORMAL);
			}
			else {
				// Each branch undoes the other's styling, since a recycled row keeps the style set
				// earlier.
				title.setTextAppearance(activity, android.R.style.TextAppearance_Small);
				title.setTypeface(null,Typeface.NORMAL);
				subtitle.setTypeface(null,Typeface.BOLD_ITALIC);
			}
			title.setText(data.get("name"));
			subtitle.setText(data.get("designation"));
			Resources r = activity.getResources();
			// A name with no matching drawable gives an id of 0.
			int id = r.getIdentifier(data.get("image"), "drawable", activity.getPackageName());
			image.setImageResource(id);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
}
