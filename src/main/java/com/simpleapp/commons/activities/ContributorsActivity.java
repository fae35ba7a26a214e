package com.simpleapp.commons.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.simpleapp.commons.R;

import app.layout.AppUtils;
import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** Thanks the people who made the app. */
public class ContributorsActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 18).
        new TaskDispatcher(18, this).invoke();
        TextView text = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.contributors_text);
        text.setTextColor(AppUtils.getTextColor(this));
        text.setBackgroundColor(AppUtils.getBackgroundColor(this));
        setContentView(text);
    }
}
