package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The commons view pager. */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a page change listener (the name the rename dialog calls). */
    public void b(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
