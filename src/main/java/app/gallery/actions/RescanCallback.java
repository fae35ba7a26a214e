package app.gallery.actions;

import com.simpleapp.gallery.activities.ViewPagerActivity;

import app.export.BackgroundTasks;
import gallery.media.MediaStoreInsertTask;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a rescan is over, by kind. 0: the file copied or moved to path joins the media cache,
 * so its folder lists it (MediaStoreInsertTask 0).
 */
public final class RescanCallback extends Lambda implements Function0 {
    public final ViewPagerActivity activity;
    public final String path;
    public final int kind;

    public RescanCallback(ViewPagerActivity activity, String path, int kind) {
        // Arity 0: invoke takes no arguments, as Function0 requires.
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The insert is handed to BackgroundTasks.a for path. For any kind it is
        // MediaStoreInsertTask 0.
        BackgroundTasks.a(() -> new MediaStoreInsertTask(0, activity, path).invoke());
        return Unit.INSTANCE;
    }
}
