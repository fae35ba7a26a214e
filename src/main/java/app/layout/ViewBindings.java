package app.layout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.AppConfig;
import app.dialogs.DialogBuilder;
import app.media.HeaderBinding;
import com.simpleapp.gallery.databases.GalleryDatabase;
import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Medium;
import app.export.DocumentsProviderUtils;
import app.text.ImageHeaderParsers;
import java.util.Comparator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Activity helpers of the commons library: settings, view lookup, dialogs, files. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static AppConfig getConfig(Context context) {
        return AppUtils.getConfig(context);
    }

    public static AppConfig config(Context context) {
        return AppUtils.getConfig(context);
    }

    /** The folder grid's column count setting (the config). */
    public static settings.Prefs getPrefs(Context context) {
        return AppUtils.getConfig(context);
    }

    public static AppConfig getAppConfig(Context context) {
        return AppUtils.getConfig(context);
    }

    public static AppConfig settings(Context context) {
        return AppUtils.getConfig(context);
    }

    public static View findView(View root, int id) {
        return ViewFinder.findView(root, id);
    }

    public static View findChild(View root, int id) {
        return ViewFinder.findView(root, id);
    }

    public static View findChildView(View root, int id) {
        return ViewFinder.findView(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewFinder.findView(root, id);
    }

    public static DialogBuilder getDialogBuilder(Activity activity) {
        return new DialogBuilder(activity);
    }

    public static DialogBuilder getAlertDialogBuilder(Activity activity) {
        return getDialogBuilder(activity);
    }

    public static DialogBuilder dialogBuilder(Activity activity) {
        return getDialogBuilder(activity);
    }

    /**
     * Shows the dialog the builder makes, with the view as its content, in the app's colours.
     * Kotlin's default-argument form: mask bit 2 leaves no title id, bit 3 no title text, bit 4
     * lets a touch outside cancel, bit 5 leaves no callback. The callback gets the shown dialog.
     */
    public static void setupDialogStuff(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
                                        boolean cancelOnTouchOutside, Function1 callback, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            titleId = 0;
        }
        if ((defaultsMask & 8) != 0) {
            titleText = "";
        }
        if ((defaultsMask & 16) != 0) {
            cancelOnTouchOutside = true;
        }
        if ((defaultsMask & 32) != 0) {
            callback = null;
        }
        // A dialog cannot be shown on a finishing or destroyed activity; then nothing is shown and
        // the callback never runs.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        int textColor = ThemeHelpers.getProperTextColor(activity);
        int backgroundColor = ThemeHelpers.getProperBackgroundColor(activity);
        int primaryColor = ThemeHelpers.getProperPrimaryColor(activity);
        // A title id wins over the title text; with neither, whatever title the builder already
        // has stays.
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            builder.setTitle(titleText);
        }
        com.bumptech.glide.d_2.l0(view, activity);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The buttons and the title view are only there once the dialog is shown, so the colouring
        // has to follow show().
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            if (dialog.getButton(which) != null) {
                dialog.getButton(which).setTextColor(primaryColor);
            }
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        if (title != null) {
            title.setTextColor(textColor);
        }
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    public static void showDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
                                  boolean cancelOnTouchOutside, Function1 callback, int defaultsMask) {
        setupDialogStuff(activity, view, builder, titleId, titleText, cancelOnTouchOutside, callback, defaultsMask);
    }

    public static void setupDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
                                   boolean cancelOnTouchOutside, Function1 callback, int defaultsMask) {
        setupDialogStuff(activity, view, builder, titleId, titleText, cancelOnTouchOutside, callback, defaultsMask);
    }

    /** A stream writing the file, its folders made first; null when it cannot be opened. */
    public static OutputStream openOutputStream(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
        // suppress itself.
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** Asks the media scanner to scan the paths; the callback runs once all are scanned. */
    public static void rescanPaths(Context context, List<String> paths, Function0 callback) {
        // With no paths no scan completion would ever arrive to count down, so the callback runs
        // at once.
        if (paths.isEmpty()) {
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // One completion arrives per path passed in, so the count reaches zero exactly once and
        // the callback runs only then.
        AtomicInteger remaining = new AtomicInteger(paths.size());
        // The application context keeps the scanner connection from holding on to the activity.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, (path, uri) -> {
            if (remaining.decrementAndGet() == 0 && callback != null) {
                callback.invoke();
            }
        });
    }

    /**
     * A file next to the given one, not there yet, for a rename that only changes letter case to
     * pass through; null when the folder is missing.
     */
    public static File getTemporaryFile(Context context, File file) {
        File folder = file.getParentFile();
        if (folder == null || !folder.isDirectory()) {
            return null;
        }
        // For photo.JPG this tries ".photo.JPG.tmp", then ".photo.JPG.1.tmp", ".photo.JPG.2.tmp"
        // and so on until a name is free. The leading dot makes it hidden, and dot-named files are
        // never counted as media. The file itself is not created.
        File temporary = new File(folder, "." + file.getName() + ".tmp");
        for (int i = 1; temporary.exists(); i++) {
            temporary = new File(folder, "." + file.getName() + "." + i + ".tmp");
        }
        return temporary;
    }

    /** Runs the callback on the activity's main thread. */
    public static void runWithActivity(Activity activity, Function0 callback) {
        // runOnUiThread runs the callback at once when already on the main thread; otherwise it
        // posts it.
        activity.runOnUiThread(callback::invoke);
    }

    /** The gallery's access to its media table; it may not be used on the main thread. */
    public static HeaderBinding getMediaDao(Context context) {
        return GalleryDatabase.get(context).getMediaDao();
    }

    /** The favourites of the app database (TaggedHolder kind 0). */
    public static app.media.TaggedHolder favoritesStore(Context context) {
        return GalleryDatabase.get(context).getFavoritesDao();
    }

    /**
     * Reads the media cached for the folder at path on a background thread and hands them to the
     * callback there; isPickImage keeps only images, isPickVideo only videos.
     */
    public static void scanPath(Context context, String path, boolean isPickImage, boolean isPickVideo, Function1 callback) {
        new Thread(() -> {
            // The media table is read off the main thread. The callback also runs on this
            // background thread, not on the main thread.
            ArrayList<Medium> cached = getMediaDao(context).getMediaFromPath(path);
            // With both flags set, images and videos are both dropped, so the callback gets an
            // empty list.
            cached.removeIf(medium -> (isPickImage && medium.isVideo()) || (isPickVideo && !medium.isVideo()));
            callback.invoke(cached);
        }).start();
    }

    /**
     * The folders under the internal storage that hold media, with their count, newest medium as
     * cover, latest dates and total size; excluded folders are left out, and hidden ones (a dot
     * name or a .nomedia file) unless the settings show hidden media. Not for the main thread.
     */
    public static ArrayList<Directory> getDirectories(Context context) {
        // Uses the saved show-hidden setting.
        return getDirectories(context, getConfig(context).showHidden);
    }

    /** The same, with hidden folders listed when showHidden is set (the folder picker's show hidden); stores the folders found. */
    public static ArrayList<Directory> getDirectories(Context context, boolean showHidden) {
        ArrayList<Directory> directories = new ArrayList<>();
        // The walk starts at the internal storage root and covers every folder below it.
        addDirectories(new File(AppUtils.getInternalStoragePath(context)), showHidden, getConfig(context).getExcludedFolders(), directories);
        // The folders found are stored before they are returned.
        extensions.DatabaseExtensionsKt.getDirectoryDao(context).insertAll(directories);
        return directories;
    }

    private static void addDirectories(File folder, boolean showHidden, Set<String> excluded, ArrayList<Directory> directories) {
        File[] files = folder.listFiles();
        // An unreadable folder, or one whose absolute path is excluded exactly, is skipped
        // together with all its subfolders.
        if (files == null || excluded.contains(folder.getAbsolutePath())) {
            return;
        }
        // A hidden folder cuts off its whole subtree unless showHidden is set.
        boolean hidden = folder.getName().startsWith(".") || new File(folder, ".nomedia").exists();
        if (hidden && !showHidden) {
            return;
        }
        File cover = null;
        int count = 0;
        long taken = 0;
        long size = 0;
        int types = 0;
        for (File file : files) {
            String path = file.getAbsolutePath();
            if (file.isDirectory()) {
                // Subfolders are added before their parent, whose own entry is only added after
                // the loop.
                addDirectories(file, showHidden, excluded, directories);
            } else if (!file.getName().startsWith(".") && ImageHeaderParsers.isMedia(path)) {
                count++;
                size += file.length();
                taken = Math.max(taken, file.lastModified());
                // Bit 1 marks images and bit 2 videos, so a folder holding both gets 3.
                types |= ImageHeaderParsers.isVideo(path) ? 2 : 1;
                // The cover is the most recently modified media file; on a tie the one listed
                // first is kept. taken is that same newest modification time.
                if (cover == null || file.lastModified() > cover.lastModified()) {
                    cover = file;
                }
            }
        }
        // cover is set whenever count > 0. A folder with media only in its subfolders gets no
        // entry of its own.
        if (count > 0) {
            directories.add(new Directory(null, folder.getAbsolutePath(), cover.getAbsolutePath(), folder.getName(), count,
                    folder.lastModified(), taken, size, 0, types, ""));
        }
    }

    /** The folders in the folder grid's order (AppConfig.getDirectorySorting). */
    public static ArrayList<Directory> getSortedDirectories(Context context, ArrayList<Directory> directories) {
        // The first bit that is set picks the key: 1 name, 0x20 path, 4 size, 2 modified, and
        // otherwise taken. 0x400 reverses the order, and 0x8000 switches names to natural order.
        // For example, 0x401 sorts by name from Z to A.
        int sorting = getConfig(context).getDirectorySorting();
        // The list is sorted as a copy, so the caller's list keeps its order.
        ArrayList<Directory> sorted = new ArrayList<>(directories);
        Comparator<Directory> comparator;
        if ((sorting & 1) != 0) {
            // For natural order the names are lowercased first, so letter case does not count
            // either way.
            comparator = (first, second) -> (sorting & 0x8000) != 0
                    ? DocumentsProviderUtils.compareNatural(first.name.toLowerCase(), second.name.toLowerCase())
                    : first.name.compareToIgnoreCase(second.name);
        } else if ((sorting & 0x20) != 0) {
            comparator = (first, second) -> first.path.compareToIgnoreCase(second.path);
        } else if ((sorting & 4) != 0) {
            comparator = Comparator.comparingLong(directory -> directory.size);
        } else if ((sorting & 2) != 0) {
            comparator = Comparator.comparingLong(directory -> directory.modified);
        } else {
            comparator = Comparator.comparingLong(directory -> directory.taken);
        }
        // List.sort is stable, so folders with equal keys keep their input order, also when
        // reversed.
        sorted.sort((sorting & 0x400) != 0 ? comparator.reversed() : comparator);
        return sorted;
    }

    /** Deletes the file at path and its cached media row. Not for the main thread. */
    public static boolean deletePath(Context context, String path) {
        // The cached row is removed even when the file delete fails; the result reports only the
        // file.
        boolean deleted = new File(path).delete();
        getMediaDao(context).delete(path);
        return deleted;
    }

    /** The media rescan under the compiled name the viewer's move callback calls. */
    public static void d1(Context context, List<String> paths, Function0 callback) {
        rescanPaths(context, paths, callback);
    }

    /** The gallery settings under the compiled name the viewer's move callback calls. */
    public static AppConfig c0(Context context) {
        return getConfig(context);
    }

    /** A packed TextUnit of [size] sp (Compose's Int.sp). */
    public static long textSize(int size) {
        // The high 32 bits hold the unit type (1 is sp) and the low 32 bits the float size. For
        // example, 14 gives 0x1_4160_0000.
        return 0x100000000L | (Float.floatToRawIntBits(size) & 0xffffffffL);
    }
}
