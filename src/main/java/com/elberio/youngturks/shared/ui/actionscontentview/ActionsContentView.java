package com.elberio.youngturks.shared.ui.actionscontentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the actions menu as its first child and the content panel as its second, laid over the
 * menu. Showing the actions slides the content aside by the menu's width.
 */
public class ActionsContentView extends FrameLayout {

	private boolean actionsShown;
	private boolean swipingEnabled;
	private final int touchSlop;
	private float downX;
	private float downY;

	public ActionsContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ViewGroup getContentContainer() {
		return (ViewGroup) getChildAt(1);
	}

	public boolean isActionsShown() {
		return actionsShown;
	}

	public void showActions() {
		actionsShown = true;
		requestLayout();
	}

	public void showContent() {
		actionsShown = false;
		requestLayout();
	}

	public void setSwipingEnabled(boolean enabled) {
		swipingEnabled = enabled;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		getContentContainer().setTranslationX(actionsShown ? getChildAt(0).getWidth() : 0);
	}

	/**
	 * While swiping is on, a horizontal move past the touch slop takes the gesture from the
	 * children (they get a cancel first) and opens the actions when it goes right, towards the
	 * menu's side, or closes them when it goes left.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		}
		boolean handled = super.dispatchTouchEvent(event);
		if (!swiped(event)) {
			return handled;
		}
		if (event.getX() > downX) {
			showActions();
		} else {
			showContent();
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return swiped(event);
	}

	private boolean swiped(MotionEvent event) {
		float dx = Math.abs(event.getX() - downX);
		return swipingEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& dx > touchSlop && dx > Math.abs(event.getY() - downY);
	}
}
