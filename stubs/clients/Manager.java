// Stand-in for a manager built from a context and a configuration by a provider
// (app.common.MultiHolder get()).
package clients;

import android.content.Context;

public final class Manager {
    public final Context context;
    public final Config config;

    public Manager(Context context, Config config) {
        this.context = context;
        this.config = config;
    }
}
