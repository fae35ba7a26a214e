package app.gallery.actions;

import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.models.Medium;

import java.io.File;

import app.export.BackgroundTasks;
import app.layout.ViewBindings;
import app.text.ImageHeaderParsers;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a rescan is over, by kind. 0: the file copied or moved to path joins the media cache,
 * so its folder lists it.
 */
public final class RescanCallback extends Lambda implements Function0 {
    public final ViewPagerActivity activity;
    public final String path;
    public final int kind;

    public RescanCallback(ViewPagerActivity activity, String path, int kind) {
        super(0);
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BackgroundTasks.a(() -> {
            File file = new File(path);
            if (!file.isFile()) {
                return;
            }
            int type = ImageHeaderParsers.isVideo(path) ? 2 : ImageHeaderParsers.isGif(path) ? 4 : ImageHeaderParsers.isRaw(path) ? 8
                    : ImageHeaderParsers.isSvg(path) ? 16 : 1;
            ViewBindings.getMediaDao(activity).insert(new Medium(null, file.getName(), path, ImageHeaderParsers.getParentPath(path),
                    file.lastModified(), file.lastModified(), file.length(), type, 0, false, 0L, 0L));
        });
        return Unit.INSTANCE;
    }
}
