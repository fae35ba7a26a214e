package com.simpleapp.commons.views;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A page of a commons tabbed dialog: the fingerprint one. */
public class FingerprintTab extends RelativeLayout {
    /** Whether the device has a fingerprint sensor with an enrolled finger. */
    public boolean canAuthenticate;

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Looks again whether a fingerprint can be used, as after a visit to the device settings. */
    public void refreshState() {
        FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
        canAuthenticate = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        setEnabled(canAuthenticate);
    }
}
