package com.simpleapp.commons.activities;

import android.os.Bundle;

import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** The questions and answers the app passes in its "app_faq" extra, as content.TextContent items. */
public class FAQActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 20).
        new TaskDispatcher(20, this).invoke();
    }
}
