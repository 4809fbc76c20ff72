package com.elberio.youngturks.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.elberio.youngturks.R;

/**
 * Opens fragments in the main screen's content container, one back stack step each.
 */
public class FragmentNavigator {

	private final FragmentActivity activity;

	public FragmentNavigator(FragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shows the fragment under tag and names its back stack entry the same, so the entry's name
	 * finds the fragment again.
	 */
	public void openFragment(Fragment fragment, String tag, Bundle args) {
		if (args != null) {
			fragment.setArguments(args);
		}
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content, fragment, tag)
				.addToBackStack(tag)
				.commit();
	}

	/**
	 * The tag of the fragment the content container shows now, whichever navigator opened it.
	 */
	public String getCurrentTag() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.content).getTag();
	}
}
