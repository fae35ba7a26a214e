package com.simpleapp.commons.activities;

import purchase.ResumeAwareActivity;

/** The licences of the libraries the "app_licenses" mask names (node.LongCaptureLambda kind 1). */
public class LicenseActivity extends ResumeAwareActivity {
}
