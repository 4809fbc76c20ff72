/*
 * Shows the credits screen. onCreateView inflates the layout, initViews enables swiping in the
 * host YTScreenMain and sets the CREDITS title, and setupWebView loads a bundled HTML page into a
 * WebView. A CreditsTouchListener on the WebView hides the actions menu on touch, and swiping is
 * re-enabled on every resume.
 */
package com.elberio.youngturks.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;

/**
 * Fragment showing the credits page.
 */
public class CreditsFragment extends Fragment
{
    public static String TAG = CreditsFragment.class.getSimpleName();

    /**
     * Setting up the Widget views and references.
     */

    private void initViews(View root)
    {
        ((YTScreenMain) getActivity()).setSwipeEnabled(true);

        TitleBarHelper title_helper = new TitleBarHelper();
        title_helper.setTitle(root, "CREDITS");
        setupWebView(root);

    }

    /**
     * Loads the credits page into the web view.
     */

    private void setupWebView(View root)
    {
        WebView mWebView = (WebView) root.findViewById(R.id.screen_credits_WV_description);

        // The page comes from the app's asset folder, so it loads without network access.
        mWebView.loadUrl("file:///android_asset/responsive/credits.html");

        // The touch listener returns false, so the WebView still scrolls and handles its own
        // touches after the menu is hidden.
        mWebView.setOnTouchListener(new CreditsTouchListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root;
        root = inflater.inflate(R.layout.screen_credits, container, false);
        initViews(root);
        return root;

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Re-enables swiping when the fragment resumes.
     */
    @Override
    public void onResume()
    {
        Log.i(TAG, "On Resume Called");
        super.onResume();

        ((YTScreenMain) getActivity()).setSwipeEnabled(true);

    }
}
