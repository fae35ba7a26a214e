package app.gallery.tasks;

import android.content.Context;
import android.os.AsyncTask;

import app.layout.AppUtils;
import app.media.HeaderBinding;
import app.text.ImageHeaderParsers;
import app.layout.ViewBindings;
import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the media of one folder from the files on disk, off the main thread, and hands the list to
 * the callback on the main thread. isPickImage keeps only images, isPickVideo only videos; showAll
 * reads the media of all the folders the folder grid lists instead of one. The path "favorites"
 * reads the favourite files instead of a folder.
 */
public final class MediaFetchTask extends AsyncTask<Void, Void, ArrayList<ThumbnailItem>> {
    private final Context context;
    private final String path;
    private final boolean isPickImage;
    private final boolean isPickVideo;
    private final boolean showAll;
    private final Function1 callback;

    public MediaFetchTask(Context context, String path, boolean isPickImage, boolean isPickVideo, boolean showAll, Function1 callback) {
        this.context = context;
        this.path = path;
        this.isPickImage = isPickImage;
        this.isPickVideo = isPickVideo;
        this.showAll = showAll;
        this.callback = callback;
    }

    @Override
    protected ArrayList<ThumbnailItem> doInBackground(Void... params) {
        if (!showAll) {
            // The same read runs with or without the pick flags. Only showAll changes which
            // folders are read.
            return read(path);
        }
        ArrayList<ThumbnailItem> media = new ArrayList<>();
        for (Directory directory : ViewBindings.getDirectories(context)) {
            // Folders are read one after another, in the order getDirectories gives them.
            media.addAll(read(directory.path));
        }
        return media;
    }

    private ArrayList<ThumbnailItem> read(String path) {
        HeaderBinding mediaDao = ViewBindings.getMediaDao(context);
        ArrayList<ThumbnailItem> media = new ArrayList<>();
        // The favourites view ("favorites") reads the favourite files, wherever they are.
        boolean favorites = "favorites".equals(path);
        File[] files = new File(path).listFiles();
        // The favourite paths replace the folder listing, so this branch never reaches the null
        // check with null.
        if (favorites) {
            ArrayList<?> paths = ViewBindings.favoritesStore(context).getFavoritePaths();
            files = new File[paths.size()];
            for (int i = 0; i < files.length; i++) {
                files[i] = new File((String) paths.get(i));
            }
        }
        // listFiles gives null for a missing or unreadable folder. That yields an empty list.
        if (files == null) {
            return media;
        }
        for (File file : files) {
            String filePath = file.getAbsolutePath();
            // Hidden files and anything that is not a medium are left out.
            if (!file.isFile() || file.getName().startsWith(".") || !ImageHeaderParsers.isMedia(filePath)) {
                continue;
            }
            boolean isVideo = ImageHeaderParsers.isVideo(filePath);
            // With both pick flags set nothing passes. With neither, every medium does.
            if ((isPickImage && isVideo) || (isPickVideo && !isVideo)) {
                continue;
            }
            // Checks run in this order and the first match sets the type, so a GIF is 4 even if it
            // would also pass a later check.
            int type = isVideo ? 2 : ImageHeaderParsers.isGif(filePath) ? 4 : ImageHeaderParsers.isRaw(filePath) ? 8 : ImageHeaderParsers.isSvg(filePath) ? 16 : ImageHeaderParsers.isPortrait(filePath) ? 32 : 1;
            // A video whose duration comes back null is stored with 0.
            Integer duration = isVideo ? AppUtils.getVideoDuration(context, filePath) : null;
            // A favourite's folder is its parent, since favourites come from many folders. Both
            // dates are the file's last-modified time.
            media.add(new Medium(null, file.getName(), filePath, favorites ? file.getParent() : path, file.lastModified(), file.lastModified(), file.length(), type,
                    duration == null ? 0 : duration, mediaDao.isStarred(filePath), 0L, 0L));
        }
        return media;
    }

    /** Reads the folder on the calling thread, for callers that already run off the main thread. */
    public ArrayList<ThumbnailItem> fetch() {
        // Calls doInBackground directly. onPostExecute does not run, so the callback is not called
        // and the list is only returned.
        return doInBackground();
    }

    @Override
    protected void onPostExecute(ArrayList<ThumbnailItem> media) {
        callback.invoke(media);
    }
}
