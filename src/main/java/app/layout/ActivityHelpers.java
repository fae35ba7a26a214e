package app.layout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.simpleapp.commons.R;

/** Activity helpers of the commons library. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /** Opens the web address the string resource holds, or tells that no app can. */
    public static void launchViewIntent(Activity activity, int urlId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(activity, R.string.no_app_found, 0);
        }
    }
}
