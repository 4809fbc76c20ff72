/*
 * Hosts the content screens beside a slide-out actions menu held in an ActionsContentView.
 * onCreate binds the views, locks small and normal screens to portrait, wires the menu list and
 * the content clicks, opens the introduction and shows the menu. selectScreen maps a menu index to
 * a screen, clearing the back stack and opening the chosen fragment through FragmentNavigator, or
 * launches the store listing or email. Fragments call back into hideActions, setSwipeEnabled and
 * setSectionTitle. Back presses pop fragments unless exactly one stack entry remains; at that
 * point they first reveal the menu and then ask to exit.
 */
package com.elberio.youngturks.screens;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.elberio.youngturks.R;
import com.elberio.youngturks.helpers.TitleBarHelper;
import com.elberio.youngturks.navigation.FragmentNavigator;
import com.elberio.youngturks.shared.ui.actionscontentview.ActionsContentView;
import com.elberio.youngturks.ui.ActionListAdapter;

public class YTScreenMain extends FragmentActivity {
	ActionsContentView actionsContent;
	private FragmentNavigator navigator;
	private ListView actionsList;
	ActionListAdapter actionsAdapter;
	private Fragment currentFragment;

	/**
	 * Tag of the last screen chosen in selectScreen; it stays empty until the first pick.
	 */
	String currentTag = "";

	/**
	 * Event to handle on clicking of menu items
	 * 
	 * @param screenIndex
	 */
	void selectScreen(final int screenIndex) {
		// Indices 0 to 5 and 8 open a screen on a cleared back stack. Index 6 opens the store
		// listing and 7 an email chooser, without changing screens. Any other value only records
		// the introduction as current without showing it.
		switch (screenIndex) {

		case 0:
			// The introduction Screen
			currentFragment = new IntroductionFragment();
			currentTag = IntroductionFragment.TAG;
			// Clearing before showing drops every back-stack entry, so back presses cannot return
			// to screens reached before this pick.
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 1:
			// The Mission Screen
			currentFragment = new MissionFragment();
			currentTag = MissionFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 2:
			// The explorers Screen
			currentFragment = new ExplorersFragment();
			currentTag = ExplorersFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 3:
			// The contact info Screen
			currentFragment = new ContactFragment();
			currentTag = ContactFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 4:
			// The members Screen
			currentFragment = new MembersFragment();
			currentTag = MembersFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 5:
			// The about us Screen
			currentFragment = new AboutUsFragment();
			currentTag = AboutUsFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		case 6:
			// Open the market page for rating
			openMarket();
			break;

		case 7:
			// Send an email
            sendEmail();
			break;

		case 8:
			// The credits Screen
			currentFragment = new CreditsFragment();
			currentTag = CreditsFragment.TAG;
			clearBackStack();
			showFragment(currentFragment, currentTag);
			break;

		default:
			// Fall back to the introduction Screen
			currentFragment = new IntroductionFragment();
			currentTag = IntroductionFragment.TAG;
			break;
		}
	}

	private void showFragment(Fragment currentFragment, String currentTag) {
		navigator.openFragment(currentFragment, currentTag, null);
		System.out.println(currentFragment.getTag());
		actionsContent.showContent();

	}

	private void configureOrientation() {

		// Masking screenLayout keeps only the size bits. Small and normal screens are locked to
		// portrait, while large, extra-large and undefined sizes keep the default orientation.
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

	private void setupListeners() {
		actionsList.setOnItemClickListener(new ContentItemClickListener(this));
		// Only views already in the content container get the click listener; views added later
		// are not covered.
		attachClickListeners(actionsContent.getContentContainer());
	}

	private void bindViews() {

		actionsContent = (ActionsContentView) findViewById(R.id.actionsContentView);
		actionsList = (ListView) findViewById(R.id.actions);
		actionsAdapter = new ActionListAdapter(this);
		actionsList.setAdapter(actionsAdapter);
		navigator = new FragmentNavigator(this);

	}

	private void showIntroduction() {
		navigator.openFragment(new IntroductionFragment(),
				IntroductionFragment.TAG, null);
		// Set the First one to Default
		actionsAdapter.setSelectedPosition(0);
	}

	private void clearBackStack() {
		FragmentManager manager = getSupportFragmentManager();
		// A null name with the inclusive flag pops every entry on the back stack.
		manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	private void resumeTopFragment() {
		FragmentManager manager = getSupportFragmentManager();

		if (null != manager) {

			FragmentManager.BackStackEntry topOfStackFrag = manager.getBackStackEntryAt(manager
					.getBackStackEntryCount() - 1);

			// The entry's name is used as a fragment tag, so the lookup works only when entries
			// are named with the tag the fragment was added under.
			String tag = topOfStackFrag.getName();
			Log.e("curr Frag", tag);

			Fragment existingFrag = manager.findFragmentByTag(tag);

			// Calls onResume directly on the uncovered fragment so its own resume work runs, such
			// as the screens that re-enable swiping in YTScreenMain.
			existingFrag.onResume();
		}

	}

    private void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure want to exit ?");
		builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.drawable.ic_launcher);
		builder.setPositiveButton("Yes", new ExitPositiveListener(this));
		builder.setNegativeButton("No", new ExitCancelListener(this));
		builder.show();
    }


    /**
     * Walks the view tree depth-first and gives each descendant, but not the container itself, a
     * ContentClickListener; for a container holding a layout with two buttons, all three views get
     * one.
     */
    public void attachClickListeners(ViewGroup container) {
        int total = container.getChildCount();

        for (int i = 0; i < total; i++) {
            View child = container.getChildAt(i);
            onContentClick(child);

            if (child instanceof ViewGroup) {
                attachClickListeners((ViewGroup) child);
            }
        }
    }
    
	/**
	 * Sets the given title on the title bar of the current fragment's view.
	 * 
	 * @param title
	 */
	public void setSectionTitle(String title) {
		// Looks up the fragment under the navigator's current tag and sets the title inside its
		// view, so that fragment's view must already exist.
		Fragment frag = getSupportFragmentManager().findFragmentByTag(navigator.getCurrentTag());
		View root = frag.getView();
		
		TitleBarHelper title_helper = new TitleBarHelper();
		
		title_helper.setTitle(root, title);

	}
	
	public void setSwipeEnabled(boolean enabled) {
		actionsContent.setSwipingEnabled(enabled);
	}
    
    protected void openMarket() {
		// Builds a store URI from this app's package name; if no app can handle it, startActivity
		// throws and a toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());

		Intent i = new Intent(Intent.ACTION_VIEW, uri);

		try {
			startActivity(i);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "Couldn't launch the market", Toast.LENGTH_LONG) .show();
		}

	}

    public void sendEmail(){
// SENDTO with a mailto URI offers email apps in the chooser, with the recipient and subject
// prefilled.
final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO,Uri.fromParts("mailto", "contact@club.example", null));
emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Reg | Connect to Example Club");
startActivity(Intent.createChooser(emailIntent, "Send email..."));
}

	
	
	
	public void hideActions(){
		if(actionsContent.isActionsShown()){

            actionsContent.showContent();

		}
	}

    /**
	 * Handler for the actions button clicked display.
	 * 
	 * @param view
	 */
	public void onActionsButtonClick(View view) {
		if (actionsContent.isActionsShown()) {

			actionsContent.showContent();

		} else {

			actionsContent.showActions();
		}
	}



	@Override
	public void onBackPressed() {

		try {

			FragmentManager manager = getSupportFragmentManager();

			// With any count other than one, the press pops, and executePendingTransactions
			// applies the pop at once so resumeTopFragment sees the new top. With exactly one
			// entry, the first press reveals the menu and a press while it is open asks to exit.
			if (manager.getBackStackEntryCount() != 1) {

				Log.e("STACK COUNT: ", Integer.toString(manager.getBackStackEntryCount()));

				super.onBackPressed();
				manager.executePendingTransactions();
				resumeTopFragment();
				Log.e("STACK COUNT: aFTER ",
						Integer.toString(manager.getBackStackEntryCount()));

			} else {
                if(!actionsContent.isActionsShown()){
                    actionsContent.showActions();
                }else {
                    showExitDialog();
                }
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Every case only breaks, so the only effect is the superclass handling.
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			break;

		case Configuration.ORIENTATION_PORTRAIT:
			break;

		default:
			break;
		}
	}

	/**
	 * Setup method to ensure all content clicks are being handled a
	 * ccordingly.
	 * 
	 * @param view
	 */
	public void onContentClick(View view) {
		view.setOnClickListener(new ContentClickListener(this));
	}

	public void pagertitlebuttonClick(View view) {
		onBackPressed();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_mainfragment);
		// bindViews must run first, since the later steps use actionsContent, actionsList,
		// actionsAdapter and navigator.
		bindViews();
		configureOrientation();
		setupListeners();
		showIntroduction();
		actionsContent.showActions();
		setSwipeEnabled(true);
	}
}
