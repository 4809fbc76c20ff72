package com.elberio.youngturks.helpers;

import android.content.DialogInterface;

/**
 * Click handler that closes the dialog it belongs to.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {
	
	/**
	 * Callback method when dialog cancel button
	 * has been pressed.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Cancelling dismisses the dialog and also notifies any cancel listener set on it.
		dialog.cancel();
	}

}
