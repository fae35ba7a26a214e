package com.simpleapp.commons.activities;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import app.compose.lambdas.LambdaDispatcher;
import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** The licences of the libraries the "app_licenses" mask names (node.LongCaptureLambda kind 1). */
public class LicenseActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 21).
        new TaskDispatcher(21, this).invoke();
        // Its content is LambdaDispatcher 21: the licence list in the app's theme.
        ComposeView content = new ComposeView(this);
        // The theme step runs before setContent, so the first composition already reads the
        // updated colours.
        content.setContent((kotlin.jvm.functions.Function2) new c0.b_2(new LambdaDispatcher(21, this), true, 21));
        // The ComposeView is the whole screen, with no XML layout behind it.
        setContentView(content);
    }
}
