package com.elberio.youngturks.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks the state of the mobile and wifi networks.
 * 
 */
public class NetworkChecker {
	
	/**
	 * Checking the network conectivity.
	 */

	public boolean isOffline(Context context) {

		// Types 0 and 1 below are the mobile and wifi network types; getNetworkInfo gives null for
		// a type the device lacks.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		if (cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || cm.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING || cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING || cm.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
		return true;
		}
		else if (cm.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED || cm.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED ){
		
		}
		// Reached whenever neither network is connected or connecting; the empty branch above
		// changes nothing.
		return false;

	}


}
