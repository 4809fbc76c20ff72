package com.elberio.youngturks.helpers;

import android.app.AlertDialog;
import android.content.Context;

import com.elberio.youngturks.R;

/**
 * Shows simple alert dialogs with a success or failure icon.
 */
public class AlertHelper {


	/**
	 * Shows a dialog with the given title and message and a single "Ok" button.
	 */
	public static void showDialog(Context context,String title, String message, Boolean success){
		try {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
			dialogBuilder.setTitle(title);
			dialogBuilder.setMessage(message);
			// A null success fails when unboxed; the catch below only prints the stack trace, so
			// no dialog appears.
			dialogBuilder.setIcon(success?R.drawable.icon_alert_dialogue_success:R.drawable.icon_alert_dialogue_fail);
			dialogBuilder.setNegativeButton("Ok", new DialogCancelListener());
			dialogBuilder.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
