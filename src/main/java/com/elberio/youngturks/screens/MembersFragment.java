/*
 * Shows a web page in a WebView, with a title bar, a loading dialog and a network check before
 * loading. setupViews creates the checker and the dialog before it calls loadPage, because
 * loadPage uses both. When the check passes, loadPage shows the dialog, enables JavaScript and
 * overview scaling, loads the URL from string resources and installs WebProgressClient. When the
 * check fails, an alert is shown instead and nothing loads.
 */
package com.elberio.youngturks.screens;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.AlertHelper;
import com.elberio.youngturks.helpers.NetworkChecker;
import com.elberio.youngturks.helpers.TitleBarHelper;

public class MembersFragment extends Fragment {

	WebView webView;
	NetworkChecker networkChecker;
	ProgressDialog progressDialog;
	public static String TAG = MembersFragment.class.getSimpleName();

	@SuppressLint("SetJavaScriptEnabled")
	private void loadPage(){
		try {
				if(isNetworkAvailable()){
					this.progressDialog.show();
					webView.getSettings().setJavaScriptEnabled(true);
					// Overview mode together with a wide viewport zooms out so that the page's
					// full width fits the view.
					webView.getSettings().setLoadWithOverviewMode(true);
					webView.getSettings().setUseWideViewPort(true);
					webView.loadUrl(getActivity().getResources().getString(R.string.screen_youngturks_fb_url));
					webView.setWebViewClient(new WebProgressClient(this));
				}
		} catch (Resources.NotFoundException e) {
            e.printStackTrace();
		}
	}

	/**
	 * Returns true when networkChecker.isOffline reports false; otherwise it shows a
	 * failure alert and returns false.
	 */
	private boolean isNetworkAvailable() {
			if(!networkChecker.isOffline(getActivity())){
				return true;
			}else{
				AlertHelper.showDialog(getActivity(),"Network Error","Network Not Available",false);
				return false;
			}
	}

	private void setupViews(View view){
		try {
			((YTScreenMain) getActivity()).setSwipeEnabled(true);
			TitleBarHelper titleBarHelper = new TitleBarHelper();
			networkChecker = new NetworkChecker();
			titleBarHelper.setTitle(view,"CYT ON FACEBOOK");
			this.progressDialog=new ProgressDialog(getActivity());
			this.progressDialog.setTitle("Loading");
			this.progressDialog.setMessage("Please Wait...");
			webView =  (WebView) view.findViewById(R.id.screen_youngturks_fb_webview);
			loadPage();
			setListeners();
		} catch (Exception e) {
            e.printStackTrace();
		}
	}

	private void setListeners(){
		webView.setOnTouchListener(new ContentTouchListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.screen_youngturks_fb, parent, false);
		setupViews(view);
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
        Log.i(TAG, "On Resume Called");
		super.onResume();
		((YTScreenMain) getActivity()).setSwipeEnabled(true);
	}
}
