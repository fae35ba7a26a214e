package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The commons list and grid view. */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls smoothly by dx, dy (the compiled name the editor's filter strip calls). */
    public void f0(int dx, int dy, boolean withNestedScrolling) {
        // The scroll is animated by dx and dy pixels, and the call returns before it ends.
        smoothScrollBy(dx, dy);
    }
}
