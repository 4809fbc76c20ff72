/*
 * Routes links followed inside a pager page. tel: links open the dialer, and mailto:, http: and
 * https: links are sent to another activity through the pager's activity. Any other URL loads in
 * the same WebView.
 */
package com.elberio.youngturks.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient{
	
	final WebPagerAdapter pagerAdapter;
	
	PageWebViewClient(WebPagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}
	
	@Override
	public void onPageFinished(WebView webView, String url) {
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				pagerAdapter.activity.startActivity(intent);
			} else if (url.startsWith("mailto:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				pagerAdapter.activity.startActivity(intent);
			} else if (url.startsWith("http:") || url.startsWith("https:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				pagerAdapter.activity.startActivity(intent);
			} else {
				view.loadUrl(url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true tells the WebView the navigation was handled here, even when starting the
		// activity threw.
		return true;
	}
	
}
