/*
 * When run, starts the main activity and then finishes the splash activity, so going back does not
 * return to the splash screen.
 */
package com.elberio.youngturks.screens;

import android.content.Intent;

	class SplashDelayTask implements Runnable{

        private final YTScreenSplash owner;

        SplashDelayTask(YTScreenSplash ytScreenSplash) {
            owner = ytScreenSplash;
        }

        @Override
		public void run() {
			Intent intent = new Intent(owner,YTScreenMain.class);
			owner.startActivity(intent);
			owner.finish();
		}

	}
