package com.simpleapp.gallery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A narrow strip at the left or right edge of a photo: a tap on it moves the pager to the previous
 * or next medium at once, without the slide.
 */
public class InstantItemSwitch extends RelativeLayout {
    public Runnable onSwitch;
    private float downX;
    private float downY;

    public InstantItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, touches pass to the views below.
        if (onSwitch == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < 30 && Math.abs(event.getY() - downY) < 30) {
            onSwitch.run();
        }
        // This consumes the whole gesture, so the up event reaches this view.
        return true;
    }
}
