/*
 * Supplies the rows of an action list, pairing each name from the action_names string array with
 * the icon at the same index in the actions_icons typed array. The row count comes from the names
 * array, so the icons array needs at least as many entries. setSelectedPosition stores the
 * highlighted row and asks the list to redraw, and getView then chooses the selected or normal
 * colors for each row. Reused rows find their views through an ActionViewHolder kept as the view's
 * tag.
 */
package com.elberio.youngturks.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberio.youngturks.R;

public class ActionListAdapter extends BaseAdapter {
	
	private final LayoutInflater inflater;
	private final String[] actionNames;
	private final int[] actionIcons;
	/**
	 * -1 means no row is highlighted; any other value is the highlighted row's position.
	 */
	private int selectedPosition;
	Context context;
	public ActionListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		Resources res = context.getResources();
		actionNames = res.getStringArray(R.array.action_names);
		final TypedArray icons = res.obtainTypedArray(R.array.actions_icons);
		final int NUM_ACTIONS = icons.length();
		actionIcons = new int[NUM_ACTIONS];
		for (int i = 0; i < NUM_ACTIONS; i++) {
			// getResourceId gives the default 0 for an entry that is not a resource reference.
			actionIcons[i] = icons.getResourceId(i, 0);
		}
		// The ids were already copied into actionIcons, so the typed array can be released here.
		icons.recycle();
		selectedPosition = -1;
	}
	public void setSelectedPosition(int pos){
		selectedPosition = pos;
        // inform the view of this change
        notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return actionNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no item object; callers identify an action only by its position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActionViewHolder holder;
		View view = null;
		try {
			if (convertView == null) {
				view = inflater.inflate(R.layout.layout_inflate_actions_list_item,
						parent, false);
				holder = new ActionViewHolder();
				holder.titleView = (TextView) view
						.findViewById(R.id.layout_inflate_actionlist_TXT_action_title);
				holder.imageView = (ImageView) view
						.findViewById(R.id.layout_inflate_actionlist_IMG_action_image);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ActionViewHolder) view.getTag();
			}
			holder.titleView.setText(actionNames[position]);
			Resources res = view.getContext().getResources();
			final Drawable drawable = res.getDrawable(actionIcons[position]);
			holder.imageView.setImageDrawable(drawable);
			
			// Both branches set the text and background colors, because a reused row still shows
			// the colors from the position it last displayed.
			if(selectedPosition == -1 || position != selectedPosition){
				holder.titleView.setTextColor(context.getResources().getColor(R.color.actionlistTextnormal));
				view.setBackgroundColor(context.getResources().getColor(R.color.actionlistbg_unselected));
			}
			else {
				holder.titleView.setTextColor(context.getResources().getColor(R.color.actionlistText_highlighted));
				view.setBackgroundColor(context.getResources().getColor(R.color.actionlistbg_selected));
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return view;
	}
}
