package com.simpleapp.commons.activities;

import purchase.ResumeAwareActivity;

/** The questions and answers the app passes in its "app_faq" extra, as content.TextContent items. */
public class FAQActivity extends ResumeAwareActivity {
}
