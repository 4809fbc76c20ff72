package com.elberio.youngturks.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elberio.youngturks.R;
import com.elberio.youngturks.screens.YTScreenMain;

@SuppressLint("NewApi")

public class WebPagerAdapter extends PagerAdapter{

	String[]pages;
	/**
	 * Read directly by PageWebViewClient and PagerTouchListener to start activities and reach the
	 * main screen.
	 */
	FragmentActivity activity;
	WebView webView;
	
	public WebPagerAdapter(FragmentActivity activity,String[]pages) {
		this.pages = pages;
		this.activity = activity;
	}
	private void attachTouchListener(){
		webView.setOnTouchListener(new PagerTouchListener(this));
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void loadPage(int position){
		try {
			Log.e("PAGE"+position,pages[position]);
			// An empty page name leaves that page's WebView unconfigured and blank.
			if(!"".equals(pages[position])){
				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
				webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setSupportZoom(true);
				
				String url = "file:///android_asset/responsive/"+pages[position]+".html";
				webView.loadUrl(url);
				webView.setWebViewClient(new PageWebViewClient(this));	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private void findWebView(View view){
		webView = (WebView) view.findViewById(R.id.webview);
	}
	@Override
	public int getCount() {
		return pages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}
	
	@Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the page's own view, as returned by createPage.
        return view.equals(object);
    } 
    
    public View createPage(ViewGroup container, int position){
    	LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then added at index 0 of the container below.
		View view = inflater.inflate(R.layout.layout_inflate_pager_item,null);
		findWebView(view);
		Log.i("Page position",""+position);
		loadPage(position); 
		attachTouchListener();
    	container.addView(view,0);
		return view;
    }
    
    
    @Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Log.v("Page",""+pages[position]);
		// Page names not listed here leave the section title unchanged.
		if (pages[position].equals("marlow")) 
			((YTScreenMain)activity).setSectionTitle("FOREWORD");
		else if (pages[position].equals("harwick"))
			((YTScreenMain)activity).setSectionTitle("PREFACE");
		else if (pages[position].equals("ellison"))
			((YTScreenMain)activity).setSectionTitle("EDITOR'S NOTE");
		else if (pages[position].equals("about_cibi"))
			((YTScreenMain)activity).setSectionTitle("BLUEHARBOR");
		else if (pages[position].equals("about_yi"))
			((YTScreenMain)activity).setSectionTitle("NEW LEADERS FORUM");
		else if (pages[position].equals("about_angler"))
			((YTScreenMain)activity).setSectionTitle("NORTHWIND LABS");
		// The cast requires the root of layout_inflate_pager_item to be the WebView itself.
		WebView webView = (WebView) object;
		webView.pageUp(true);
	} 
}
