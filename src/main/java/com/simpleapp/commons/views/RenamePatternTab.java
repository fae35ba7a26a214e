package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.activities.ActivityUiHelper;

/** The rename dialog's page for renaming by a pattern. */
public class RenamePatternTab extends RelativeLayout {
    /** The activity the rename dialog runs in, set when the tab is shown. */
    public ActivityUiHelper activity;

    public RenamePatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityUiHelper getActivity() {
        return activity;
    }
}
