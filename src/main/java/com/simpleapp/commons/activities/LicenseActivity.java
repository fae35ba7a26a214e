package com.simpleapp.commons.activities;

import android.os.Bundle;

import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** The licences of the libraries the "app_licenses" mask names (node.LongCaptureLambda kind 1). */
public class LicenseActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 21).
        new TaskDispatcher(21, this).invoke();
    }
}
