package com.elberio.youngturks.helpers;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.elberio.youngturks.R;

public class TitleBarHelper {
	
	 static String logTag = TitleBarHelper.class.getSimpleName(); 
	 
	 /**
	 * Sets the text of the title bar inside the given view.
	 * 
	 * @param view
	 */
	@SuppressLint("NewApi")
	public void setTitle(View view,String title) {
		try {
			Log.i(logTag, title);
			// If the view holds no title bar, the text view is null and the catch below swallows
			// the failure, so the title stays unchanged.
			TextView titleText =(TextView) view.findViewById(R.id.layout_title_bar_TXT_title);
			titleText.setText(title);
			
		} catch (Exception e) {
			e.printStackTrace();
	}
	 
	 
	}

	
	
}
