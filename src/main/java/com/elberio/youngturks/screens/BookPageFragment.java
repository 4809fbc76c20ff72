/*
 * Shows a set of pages in a swipeable pager with a circle indicator, built from the arguments that
 * the list-screen click listeners fill in. BOOK holds the page strings, POSITION the page to start
 * on and TITLE the screen title. Views are found and styled first, and then the bundle is read, so
 * the title button, the adapter and the starting page all depend on it. The activity's swiping is
 * turned off both when the view is made and again in onResume(). Touching or clicking the indicator hides
 * the activity's action panel.
 */
package com.elberio.youngturks.screens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;
import com.elberio.youngturks.transformers.DepthPageTransformer;
import com.elberio.youngturks.ui.WebPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

@SuppressLint("ResourceAsColor")
public class BookPageFragment extends Fragment {

	private ViewPager pager;
	private PageIndicator pageIndicator;
	/**
	 * Static, so a single page array is shared by all instances; each call to loadBook replaces
	 * it.
	 */
	private static String[] books;
	/**
	 * Start page read from the POSITION argument; getInt yields 0 when the key is absent.
	 */
	private int position;
	private ImageButton titleButton;

	public static String TAG = BookPageFragment.class.getSimpleName();

	private void setupViews(View view) {
		this.pager = (ViewPager) view.findViewById(R.id.pager);
		((YTScreenMain) getActivity()).setSwipeEnabled(false);
		titleButton = (ImageButton) view.findViewById(R.id.screen_page_viewer_Imgbutton);
		pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
		// The field has the PageIndicator interface type, so this cast exposes the circle styling
		// setters.
		CirclePageIndicator circleIndicator = (CirclePageIndicator) pageIndicator;
		// Sizes are multiplied by the screen density so they scale as dp: at density 2.0 the
		// radius is 10 px and the stroke is 4 px.
		float density = getResources().getDisplayMetrics().density;
		circleIndicator.setBackgroundColor(getResources().getColor(R.color.pagebackgroundcolor));
		circleIndicator.setRadius(5 * density);
		circleIndicator.setPageColor(getResources().getColor(R.color.pagerindicator_unselected));
		circleIndicator.setFillColor(getResources().getColor(R.color.pagerindicatorselected));
		circleIndicator.setStrokeColor(getResources().getColor(R.color.pagerindicatorcirclecolor));
		circleIndicator.setStrokeWidth(2 * density);
		// Must run after the lookups above, because loadBook uses pager, titleButton and
		// pageIndicator.
		loadBook(view);
	}

	@SuppressWarnings("deprecation")
	private void loadBook(View view) {
		try{
			Bundle bundle = getArguments();
			// With no arguments nothing is loaded: the pager gets no adapter and the indicator is
			// never attached.
			if(bundle!=null){
			new TitleBarHelper().setTitle(view, bundle.getString("TITLE"));
			books= bundle.getStringArray("BOOK");

			// TITLE decides which title button image is shown. Every known title gets the same
			// WebPagerAdapter over BOOK. An unknown title leaves the button unchanged and the
			// pager without an adapter.
			if(bundle.getString("TITLE").equals("PATH BREAKERS")){
				titleButton.setBackgroundResource(R.drawable.style_btn_title_path_breakers);
				titleButton.setVisibility(View.VISIBLE);
				WebPagerAdapter adapter=new  WebPagerAdapter(getActivity(), books);
				pager.setAdapter(adapter);
			}else if(bundle.getString("TITLE").equals("EXPLORERS")){
				titleButton.setBackgroundResource(R.drawable.style_btn_title_explorers);
				titleButton.setVisibility(View.VISIBLE);
				WebPagerAdapter adapter=new  WebPagerAdapter(getActivity(), books);
				pager.setAdapter(adapter);
			}else if(bundle.getString("TITLE").equals("INTRODUCTION")){
				titleButton.setBackgroundResource(R.drawable.style_btn_title_intro);
				titleButton.setVisibility(View.VISIBLE);
				WebPagerAdapter adapter=new  WebPagerAdapter(getActivity(), books);
				pager.setAdapter(adapter);
			}else if(bundle.getString("TITLE").equals("SPECIAL MESSAGES")){
				titleButton.setBackgroundResource(R.drawable.style_btn_title_spl_messages);
				titleButton.setVisibility(View.VISIBLE);
				WebPagerAdapter adapter=new  WebPagerAdapter(getActivity(), books);
				pager.setAdapter(adapter);
			}else if(bundle.getString("TITLE").equals("ABOUT US")){
				titleButton.setBackgroundResource(R.drawable.style_btn_title_abt_us);
				titleButton.setVisibility(View.VISIBLE);
				WebPagerAdapter adapter=new  WebPagerAdapter(getActivity(), books);
				pager.setAdapter(adapter);
			}
			// Runs after the adapter is set so that the starting page exists; for example,
			// POSITION 3 opens the fourth page.
			position = bundle.getInt("POSITION");
			pager.setCurrentItem(position);
			pager.setPageTransformer(true, new DepthPageTransformer());
			// Attaches the indicator last, once the pager has its adapter and current page.
			pageIndicator.setViewPager(pager);
			}
		}catch (Exception e) {
			// A null TITLE or a missing view lands here and is only printed, which can leave the
			// pager partly set up.
			e.printStackTrace();
		}
	}

	/**
	 * The indicator is cast to View because its field type is the PageIndicator interface.
	 */
	private void setListeners(){
		((View) pageIndicator).setOnTouchListener(new IntroPageViewerTouchListener(this));
        ((View) pageIndicator).setOnClickListener(new IntroPageViewerClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent,
			Bundle savedInstanceState) {
        Log.i(TAG, "On Create Called");
		View view=inflater.inflate(R.layout.screen_page_viewer, parent, false);
		// setupViews has to run before setListeners, which needs pageIndicator to be found
		// already.
		setupViews(view);
		setListeners();
		return view;
	}

	@Override
	public void onResume() {
        Log.i(TAG, "On Resume Called");
		super.onResume();
		((YTScreenMain) getActivity()).setSwipeEnabled(false);
	}


}
