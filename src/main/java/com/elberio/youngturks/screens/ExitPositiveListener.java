/*
 * Dialog button handler that closes the app by finishing the main screen.
 */
package com.elberio.youngturks.screens;

import android.content.DialogInterface;

class ExitPositiveListener implements DialogInterface.OnClickListener {

    private final YTScreenMain owner;

    ExitPositiveListener(YTScreenMain ytScreenMain) {
        owner = ytScreenMain;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
		owner.finish();
	}

}
