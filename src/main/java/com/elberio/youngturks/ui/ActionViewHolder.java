/*
 * Caches an action row's title and icon views for ActionListAdapter.
 */
package com.elberio.youngturks.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ActionViewHolder {
	TextView titleView;
	ImageView imageView;
}
