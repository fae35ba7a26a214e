package app.compose.lambdas;

import android.content.Context;

import app.media.HeaderBinding;
import app.layout.ViewBindings;
import com.simpleapp.gallery.models.Medium;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One runnable class shared by several call sites; kind selects what run does.
 */
public final class MultiCaseRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiCaseRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 20 does anything; for any other kind run returns at once.
        switch (this.kind) {
            case 20: {
                // Merges a folder's media read from disk (first) into its cached rows (third): the
                // media on disk replace their rows, cached media no longer on disk are dropped.
                ArrayList newMedia = (ArrayList) this.first;
                HeaderBinding mediaDao = ViewBindings.getMediaDao((Context) this.second);
                ArrayList<Medium> found = new ArrayList<>();
                HashSet<String> foundPaths = new HashSet<>();
                // Items that are not a Medium are skipped here and in the cached list below.
                for (Object item : newMedia) {
                    if (item instanceof Medium) {
                        found.add((Medium) item);
                        foundPaths.add(((Medium) item).path);
                    }
                }
                // A cached row whose path is among the media just read never goes into gone, so
                // the deletion below cannot undo this insert.
                mediaDao.insertAll(found);
                ArrayList<Medium> gone = new ArrayList<>();
                for (Object item : (ArrayList) this.third) {
                    if (item instanceof Medium && !foundPaths.contains(((Medium) item).path)) {
                        gone.add((Medium) item);
                    }
                }
                // Runs even when nothing is gone, with an empty array.
                mediaDao.deleteMedia(gone.toArray(new Medium[0]));
                break;
            }
        }
    }
}
