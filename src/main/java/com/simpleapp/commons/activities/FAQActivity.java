package com.simpleapp.commons.activities;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import app.compose.lambdas.LambdaDispatcher;
import app.ui.coroutines.TaskDispatcher;
import purchase.ResumeAwareActivity;

/** The questions and answers the app passes in its "app_faq" extra, as content.TextContent items. */
public class FAQActivity extends ResumeAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the system theme on, the stored colours follow it first (TaskDispatcher 20).
        new TaskDispatcher(20, this).invoke();
        // Its content is LambdaDispatcher 20: the FAQ list in the app's theme.
        ComposeView content = new ComposeView(this);
        // The theme step runs before setContent, so the first composition already reads the
        // updated colours.
        content.setContent((kotlin.jvm.functions.Function2) new c0.b_2(new LambdaDispatcher(20, this), true, 20));
        // The ComposeView is the whole screen, with no XML layout behind it.
        setContentView(content);
    }
}
