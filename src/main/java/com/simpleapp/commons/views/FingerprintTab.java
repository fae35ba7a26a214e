package com.simpleapp.commons.views;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.dispatch.DispatchRunnable;
import app.view.DelegatingWrapper;

/** A page of a commons tabbed dialog: the fingerprint one. */
public class FingerprintTab extends RelativeLayout {
    /** Whether the device has a fingerprint sensor with an enrolled finger. */
    public boolean canAuthenticate;
    /**
     * This is non-null only while an authentication is running, and stops a second one from
     * starting.
     */
    private CancellationSignal listening;

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state is read once the tab shows (DispatchRunnable 0).
        post(new DispatchRunnable(0, this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the sensor listening once the tab leaves the window.
        if (listening != null) {
            listening.cancel();
            listening = null;
        }
    }

    /** Looks again whether a fingerprint can be used, as after a visit to the device settings; if so, listens for one. */
    public void refreshState() {
        FingerprintManager manager = getContext().getSystemService(FingerprintManager.class);
        // The manager is null where the service is absent. The && stops before any call on it.
        canAuthenticate = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        setEnabled(canAuthenticate);
        // Calling this again while listening leaves the running authentication alone.
        if (canAuthenticate && listening == null) {
            listening = new CancellationSignal();
            manager.authenticate(null, listening, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Cleared so the next refreshState can start listening again.
                    listening = null;
                    FingerprintTab.this.onAuthenticationError(errorCode);
                }
            }, null);
        }
    }

    /** A failed read: the errors the user can act on are told as a toast. */
    public void onAuthenticationError(int errorCode) {
        new DelegatingWrapper(7, this).showFingerprintResult(errorCode);
    }
}
