/*
 * Shows the splash layout for a fixed delay, then runs SplashDelayTask through a Handler. Small
 * and normal screens are locked to portrait before the layout is set; larger screens keep the
 * default orientation.
 */
package com.elberio.youngturks.screens;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.elberio.youngturks.R;

public class YTScreenSplash extends Activity {

    /**
     * Delay in milliseconds before SplashDelayTask runs; 3000 ms is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    
    /**
	 * Lock the orientations based on the current size of the screen.
	 */
	private void lockOrientation() {

		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;

		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;

		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			break;

		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			break;

		default:

		}
	}
 
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lockOrientation();
        setContentView(R.layout.screen_splash);
        
        // The Handler is created on the UI thread in onCreate, so the task runs there.
        new Handler().postDelayed(new SplashDelayTask(this), SPLASH_TIME_OUT);
    }
 
 
}
