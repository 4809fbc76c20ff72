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

		// getNetworkInfo gives null for a type the device lacks.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (mobile != null && (mobile.getState() == NetworkInfo.State.CONNECTED || mobile.getState() == NetworkInfo.State.CONNECTING) || wifi != null && (wifi.getState() == NetworkInfo.State.CONNECTING || wifi.getState() == NetworkInfo.State.CONNECTED)) {
		return false;
		}
		else if (mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED || wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED ){
		
		}
		// Reached whenever neither network is connected or connecting; the empty branch above
		// changes nothing.
		return true;

	}


}
