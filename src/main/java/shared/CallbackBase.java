package shared;

import android.app.Activity;
import android.content.Intent;

import com.simpleapp.commons.activities.AppLockActivity;

import app.layout.AppUtils;

/** What the commons screens do on their lifecycle events. */
public final class CallbackBase {
    private CallbackBase() {
    }

    /** A screen that shows while the app is locked first opens the lock screen over it. */
    public static void onActivityResumed(Activity activity) {
        if (!(activity instanceof AppLockActivity) && AppUtils.getAppLockManager(activity).isLocked()) {
            activity.startActivity(new Intent(activity, AppLockActivity.class));
        }
    }
}
