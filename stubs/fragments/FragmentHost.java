// Stand-in for androidx's FragmentManager as the fragment lifecycle dispatch (app.common.MultiHolder
// kind 24) reads it: the parent fragment (null at the top), the host's context and the dispatcher
// that tells the registered lifecycle callbacks.
package fragments;

import android.content.Context;

import app.common.MultiHolder;

public class FragmentHost {
    public final FragmentState parent;
    public final HostCallbacks hostCallbacks;
    public final MultiHolder lifecycleDispatcher = new MultiHolder(this);

    public static final class HostCallbacks {
        public final Context context;

        public HostCallbacks(Context context) {
            this.context = context;
        }
    }

    public FragmentHost(Context context, FragmentState parent) {
        this.hostCallbacks = new HostCallbacks(context);
        this.parent = parent;
    }
}
