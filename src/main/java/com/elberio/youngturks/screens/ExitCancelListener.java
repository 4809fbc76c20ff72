/*
 * Dialog button handler that only cancels the dialog it belongs to, whichever button was pressed.
 */
package com.elberio.youngturks.screens;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

    private final YTScreenMain owner;

    ExitCancelListener(YTScreenMain ytScreenMain) {
        owner = ytScreenMain;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
