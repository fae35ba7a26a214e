package shared;

import android.app.Activity;
import android.content.Intent;

import com.simpleapp.commons.activities.AppLockActivity;

import app.layout.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import models.TextContent;
import runtime.ComposeContext;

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

    /**
     * The blocked-numbers screen (BlockedNumbersContent hands its actions, flags and numbers in this order). Its toolbar
     * and list parts (app/toolbar) are not in the build yet: this shows each blocked number, by contact name where known.
     */
    public static void blockedNumbersScreen(Function0 goBack, Function0 addNumber, Function0 importNumbers, Function0 exportNumbers,
            Function0 setCallerIdApp, boolean primaryFlag, boolean secondaryFlag, boolean isDialerApp, boolean contextFlag,
            boolean blockUnknown, boolean showCheckmarks, Function1 saveBlockUnknown, boolean blockHidden,
            Function1 saveBlockHidden, Iterable numbers, Function1 deleteSelected, Function1 editNumber, Function1 copyNumber,
            ComposeContext composer, int changed, int defaults) {
        if (numbers == null) {
            return;
        }
        for (Object entry : numbers) {
            TextContent number = (TextContent) entry;
            String text = number.contactName == null || number.contactName.isEmpty() ? number.number : number.contactName;
            R.i1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, 1, 1, null, null, composer, 0, 0, 0);
        }
    }
}
