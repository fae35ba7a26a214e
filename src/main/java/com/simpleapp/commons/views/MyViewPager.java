package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The commons view pager. */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        // Both code and layout constructors are kept, so the pager can be built either way.
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** At wrap_content the pager takes its tallest page's height (ViewPager alone measures to 0). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A fixed height is kept as given. Only wrap_content or an upper bound lets the pages
        // decide.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Each page is measured at the pager's width with no height limit, so its full height
            // is known.
            getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        // The second pass fixes the pager at the tallest page's height, which is 0 with no pages.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Adds a page change listener (the name the rename dialog calls). */
    public void b(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
