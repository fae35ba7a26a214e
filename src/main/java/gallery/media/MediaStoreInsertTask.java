/*
 * A no-argument task whose behavior is picked by taskKind. Kind 0 builds a Medium row for filePath
 * and inserts it through the media DAO. Any other kind starts a scan of the path with a
 * DispatchLambda callback. Both return Unit. Kind 0 gives up silently when the file is not
 * accessible or when any step of the insert throws.
 */
package gallery.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks.DispatchLambda;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import com.simpleapp.gallery.models.Medium;
import app.text.ImageHeaderParsers;

import android.content.Context;

import java.io.File;

public final class MediaStoreInsertTask extends Lambda implements Function0 {
    public final int taskKind;
    public final Context context;
    public final String filePath;

    public MediaStoreInsertTask(int taskIndex, Context context, String filePath) {
        super(0);
        this.taskKind = taskIndex;
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke() {
        switch (this.taskKind) {
            case 0: {
                Context context = this.context;
                String media = this.filePath;
                // An inaccessible path ends the task before any DAO call.
                if (!StorageUtils.isFileAccessible(context, media, null)) {
                    return Unit.INSTANCE;
                }
                // The type tests run in order and the first match wins: a path detected as video
                // gets 2 even if it would also pass the gif test, and a path matching none of the
                // tests gets 1.
                int i = ImageHeaderParsers.isVideo(media) ? 2 : ImageHeaderParsers.isGif(media) ? 4 : ImageHeaderParsers.isRaw(media) ? 8 : ImageHeaderParsers.isSvg(media) ? 16 : ImageHeaderParsers.isPortrait(media) ? 32 : 1;
                try {
                    boolean starred = ViewBindings.getMediaDao(context).isStarred(media);
                    Integer videoDuration = 0;
                    // Only videos look up a duration; a null result becomes 0, and every other
                    // type keeps 0.
                    if (i == 2) {
                        videoDuration = AppUtils.getVideoDuration(context, media);
                        if (videoDuration == null) {
                            videoDuration = 0;
                        }
                    }
                    // Both timestamps are the current time, and the size is read from disk at this
                    // moment; the first argument is null.
                    Medium entry = new Medium(null, ImageHeaderParsers.getFileName(media), media, ImageHeaderParsers.getParentPath(media), System.currentTimeMillis(), System.currentTimeMillis(), new File(media).length(), i, videoDuration, starred, 0L, 0);
                    ViewBindings.getMediaDao(context).insert(entry);
                    return Unit.INSTANCE;
                } catch (Exception ignored) {
                    return Unit.INSTANCE;
                }
            }
            default: {
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "<this>");
                String path = this.filePath;
                Intrinsics.checkNotNullParameter(path, "path");
                ViewBindings.scanPath(context2, path, false, false, new DispatchLambda(context2, 9, path));
                return Unit.INSTANCE;
            }
        }
    }
}
