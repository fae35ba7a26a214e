package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid layout manager whose column count callers read as a field. */
public class MyGridLayoutManager extends GridLayoutManager {
    /** The column count, kept equal to getSpanCount(). */
    public int spanCount;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        // The value is read back from the superclass so the field always matches the grid's own
        // count.
        this.spanCount = getSpanCount();
    }
}
