/*
 * Callback invoked with an Activity; ActivityViewWatcher implements it to watch draws.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityAttachListener {
    void onActivityAttached(Activity activity);
}
