/*
 * Fades, shrinks and turns ViewPager pages by their offset: 0 is the centred page, ±1 is one page
 * width away, and pages further out are made fully transparent.
 */
package com.elberio.youngturks.transformers;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer
{

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void transformPage(View view, float position)
	{
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();
		if (position < -1F)
		{
			view.setAlpha(0.0F);
		} else
		if (position <= 1.0F)
		{
			// Scale is at least 0.85 and alpha runs from 0.5 to 1. At position 0.1, scale is 0.9
			// and alpha is about 0.67; a 1000×1500 px page at 0.5 gets scale 0.85, alpha 0.5 and a
			// rotation of -52.5°.
			float scaleFactor = Math.max(0.85F, 1.0F - Math.abs(position));
			float vertMargin = (pageHeight * (1.0F - scaleFactor)) / 2.0F;
			float horzMargin = (pageWidth * (1.0F - scaleFactor)) / 2.0F;
			if (position < 0.0F)
				view.setRotationY(horzMargin - vertMargin / 5F);
			else
				view.setRotationY(-horzMargin + vertMargin / 5F);
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
			view.setAlpha(0.5F + ((scaleFactor - 0.85F) / (1.0F - 0.85F)) * 0.5F);
		} else
		{
			view.setAlpha(0.0F);
		}
	}
}
