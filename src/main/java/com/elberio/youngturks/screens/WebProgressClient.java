package com.elberio.youngturks.screens;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dismisses the progress dialog once the page has finished loading.
 */
class WebProgressClient extends WebViewClient {
    
    final MembersFragment owner;

    WebProgressClient(MembersFragment membersFragment) {
        owner = membersFragment;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs on every finished page load; progressDialog must already be set, or this throws.
        owner.progressDialog.dismiss();
    }
}
