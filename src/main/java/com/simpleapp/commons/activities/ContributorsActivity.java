package com.simpleapp.commons.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.simpleapp.commons.R;

import app.layout.AppUtils;
import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** Thanks the people who made the app, under a top bar with back and the title as on the other info screens. */
public class ContributorsActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 18).
        new TaskDispatcher(18, this).invoke();
        // The views are built after the theme step, because text() and the screen background read
        // the stored colours once, here.
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        LinearLayout bar = new LinearLayout(this);
        TextView back = text(R.string.back, padding);
        // Back only closes this screen.
        back.setOnClickListener(view -> finish());
        bar.addView(back);
        TextView title = text(R.string.contributors, padding);
        // The size is in sp, the default unit of setTextSize.
        title.setTextSize(18);
        bar.addView(title);
        // Vertical: the bar sits above the text. The bar itself keeps the default horizontal
        // orientation, so back and the title sit side by side.
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(AppUtils.getBackgroundColor(this));
        screen.addView(bar);
        screen.addView(text(R.string.contributors_text, padding));
        setContentView(screen);
    }

    private TextView text(int id, int padding) {
        TextView text = new TextView(this);
        text.setPadding(padding, padding, padding, padding);
        text.setText(id);
        text.setTextColor(AppUtils.getTextColor(this));
        return text;
    }
}
