package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.simpleapp.commons.views.MyGridLayoutManager;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.jobs.NewPhotoFetcher;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import adapters.DirectoryAdapter;
import app.activities.ActivityUiHelper;
import app.binding.ContactsListBinding;
import app.layout.ViewBindingFactory;
import app.common.MultiHolder;
import app.compose.lambdas.ContactsLambda;
import app.config.AppConfig;
import app.dialog.ExportFilenameDialog;
import app.dialog.RadioOptionsDialog;
import app.export.BackgroundTasks;
import app.layout.ActivityHelpers;
import app.models.FileItem;
import app.dialog.SortingDialog;
import app.gallery.ActionLambda;
import app.gallery.ViewTypeDialog;
import app.gallery.extensions.ContextPaths;
import app.linecolor.RadioGroupDialog;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import gallery.Dialog;
import gestures.LifecycleCallbacks;
import kotlin.Unit;
import radio.RadioItem;

/**
 * The folder grid, the app's first screen: the folders holding media, found on the storage,
 * sorted, styled and laid out as the settings say. A folder opens its media grid.
 * With all folders' content shown (config.showAll) the media grid of all folders takes its place.
 */
public class MainActivity extends ActivityUiHelper {
    public static int sharedFlag;
    public static int modeFlag;
    public static int defaultMode;

    public ContactsListBinding binding;
    /** Every folder found by the last scan, before the search filter. */
    public ArrayList<Directory> directories = new ArrayList<>();
    /** The dialog open on this screen that shows the column count, if any. */
    public Dialog currentDialog;
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ContactsListBinding) new ViewBindingFactory(this, 5).invoke();
        setContentView(binding.getRoot());
        // The grid starts with one span; applyColumnCount sets the saved count. That method casts
        // this manager to GridLayoutManager.
        binding.directoriesGrid.setLayoutManager(new MyGridLayoutManager(this, 1));
        binding.directoriesGrid.setAdapter(new DirectoryAdapter(this, new ArrayList<>(), directory -> {
            openFolder(((Directory) directory).path);
            return Unit.INSTANCE;
        }));
        binding.mainMenu.setOnSearchTextChangedListener(text -> {
            searchText = text;
            showDirectories();
            return Unit.INSTANCE;
        });
        binding.directoriesRefreshLayout.setOnRefreshListener(this::refreshItems);
        applyColumnCount();
        // New photos taken meanwhile go into the media cache.
        NewPhotoFetcher.scheduleJob(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen rescans, so changes made in other screens show here.
        refreshItems();
    }

    public Dialog getCurrentDialog() {
        return currentDialog;
    }

    /** While all folders' content shows, the media grid of the empty path asks for the password in this screen's place. */
    @Override
    protected boolean asksForPassword() {
        return !AppUtils.getConfig(this).getShowAll();
    }

    /**
     * Scans the storage for folders holding media off the main thread, then shows them; with all
     * folders' content shown, hands over to the media grid of the empty path instead.
     */
    public void refreshItems() {
        // This is checked before any scan. With showAll set, this screen finishes right after
        // starting the media grid.
        if (AppUtils.getConfig(this).getShowAll()) {
            startMediaActivity(new Intent(this, MediaActivity.class).putExtra("directory", ""));
            finish();
            return;
        }
        applyColumnCount();
        // The scan and the cache cleanup run on a plain thread. Only the result goes to the UI
        // thread.
        new Thread(() -> {
            ArrayList<Directory> found = ViewBindings.getDirectories(this);
            for (Directory directory : found) {
                dropStaleMedia(directory.path);
            }
            runOnUiThread(() -> {
                // The list is swapped only on the UI thread, so showDirectories never reads one
                // mid-scan.
                directories = found;
                // This stops the pull-to-refresh spinner, also when the scan came from onResume.
                binding.directoriesRefreshLayout.setRefreshing(false);
                showDirectories();
            });
        }).start();
    }

    /** Drops the cached rows of the folder's media whose files are gone (ContactsLambda 24). */
    private void dropStaleMedia(String folder) {
        ArrayList<Medium> cached = ViewBindings.getMediaDao(this).getMediaFromPath(folder);
        ArrayList<Medium> kept = new ArrayList<>();
        for (Medium medium : cached) {
            // A cached row is kept only while its file exists.
            if (new File(medium.path).exists()) {
                kept.add(medium);
            }
        }
        new ContactsLambda(this, 24, kept).invoke(cached);
    }

    private void showDirectories() {
        ArrayList<Directory> shown = new ArrayList<>();
        for (Directory directory : directories) {
            // The match is a case-insensitive substring of the name. An empty search matches every
            // folder.
            if (directory.name.toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                shown.add(directory);
            }
        }
        // Sorting runs after filtering, so only the shown folders are sorted.
        shown = ViewBindings.getSortedDirectories(this, shown);
        ((DirectoryAdapter) binding.directoriesGrid.getAdapter()).updateDirs(shown);
        binding.directoriesEmptyPlaceholder.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Lays the folders out as a grid of the saved column count, or as a list. */
    public void applyColumnCount() {
        AppConfig config = AppUtils.getConfig(this);
        GridLayoutManager layoutManager = (GridLayoutManager) binding.directoriesGrid.getLayoutManager();
        // View type 1 is the grid with the saved column count; any other type is a one-column
        // list.
        layoutManager.setSpanCount(config.getFolderViewType() == 1 ? config.getFolderColumnCount() : 1);
        // Cached cells built for the old span count are dropped so none are reused.
        binding.directoriesGrid.getRecycledViewPool().clear();
        // The guard lets this run before an adapter is set.
        if (binding.directoriesGrid.getAdapter() != null) {
            binding.directoriesGrid.getAdapter().notifyDataSetChanged();
        }
    }

    /** The folder grid's zoom listener (MultiHolder kind 3): one column more or less, saved. */
    public LifecycleCallbacks zoomListener() {
        return new MultiHolder(binding.directoriesGrid.getLayoutManager(), 3, this);
    }

    public void startMediaActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Opens the folder's media grid through ContactsLambda case 25, which skips the media screen's
     * authentication once this one passed. A protected folder stays closed: there is no
     * authentication to pass here.
     */
    public void openFolder(String path) {
        new ContactsLambda(this, 25, path).invoke(!AppUtils.getConfig(this).isProtectedFolder(path));
    }

    /**
     * Asks for a .txt file's name and folder (ExportFilenameDialog, favourites type) and writes the
     * favourite paths into it, one a line, through the stream ActivityHelpers.handleFileItem opens.
     */
    public void exportFavorites() {
        // Locale.US keeps the timestamp in ASCII digits whatever the device language.
        String name = "favorites_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()) + ".txt";
        new ExportFilenameDialog(this, name, false, (path, filename) -> {
            FileItem item = new FileItem((String) path, (String) filename, false, 0, 0L, 0L);
            ActivityHelpers.handleFileItem(item, this, stream -> {
                BackgroundTasks.a(() -> writeFavorites((OutputStream) stream));
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, 0);
    }

    private void writeFavorites(OutputStream stream) {
        boolean written = false;
        // A null stream skips writing and ends in the error toast.
        if (stream != null) {
            // try-with-resources closes the stream on success and failure alike.
            try (OutputStream out = stream) {
                for (Object path : ViewBindings.favoritesStore(this).getFavoritePaths()) {
                    // The file holds one path per line in UTF-8, with a newline after the last one
                    // too.
                    out.write((path + "\n").getBytes(StandardCharsets.UTF_8));
                }
                written = true;
            } catch (IOException ignored) {
            }
        }
        AppUtils.showToast(this, written ? R.string.exporting_successful : R.string.unknown_error_occurred, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id is its title's string resource, which onOptionsItemSelected compares
        // against.
        menu.add(0, R.string.search, 0, R.string.search);
        menu.add(0, R.string.sort_by, 0, R.string.sort_by);
        menu.add(0, R.string.folder_style, 0, R.string.folder_style);
        menu.add(0, R.string.change_view_type, 0, R.string.change_view_type);
        menu.add(0, R.string.column_count, 0, R.string.column_count);
        menu.add(0, R.string.increase_column_count, 0, R.string.increase_column_count);
        menu.add(0, R.string.reduce_column_count, 0, R.string.reduce_column_count);
        menu.add(0, R.string.favorites, 0, R.string.favorites);
        menu.add(0, R.string.recycle_bin, 0, R.string.recycle_bin);
        menu.add(0, R.string.excluded_folders, 0, R.string.excluded_folders);
        menu.add(0, R.string.export_favorites, 0, R.string.export_favorites);
        menu.add(0, R.string.settings, 0, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.string.sort_by) {
            // Each dialog's callback rescans so the new setting takes effect.
            new SortingDialog(this, true, "", () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.folder_style) {
            new RadioOptionsDialog(this, () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.change_view_type) {
            new ViewTypeDialog(this, true, "", () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.column_count) {
            pickColumnCount(this, AppUtils.getConfig(this).getFolderColumnCount(), new ActionLambda(this, AppUtils.getConfig(this).getFolderColumnCount(), 1));
        } else if (id == R.string.increase_column_count) {
            zoomListener().increaseColumnCount();
        } else if (id == R.string.reduce_column_count) {
            zoomListener().decreaseColumnCount();
        } else if (id == R.string.favorites || id == R.string.recycle_bin) {
            // Favourites open under the directory name "favorites", and the recycle bin under its
            // path.
            String folder = id == R.string.favorites ? "favorites" : ContextPaths.recycleBinPath(this);
            startMediaActivity(new Intent(this, MediaActivity.class).putExtra("directory", folder));
        } else if (id == R.string.excluded_folders) {
            startActivity(new Intent(this, ExcludedFoldersActivity.class));
        } else if (id == R.string.export_favorites) {
            exportFavorites();
        } else if (id == R.string.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            // Items not listed here go to the superclass.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Lists the column counts 1 to 20 with the current one checked; the picked one goes to the callback. */
    public static void pickColumnCount(ActivityUiHelper activity, int current, ActionLambda callback) {
        ArrayList<RadioItem> items = new ArrayList<>();
        for (int count = 1; count <= 20; count++) {
            items.add(new RadioItem(count, String.valueOf(count), count));
        }
        RadioGroupDialog dialog = new RadioGroupDialog(activity, items, current, R.string.column_count, callback, 48);
        // This is hooked up only for the folder grid and only when the dialog was created; other
        // callers get the plain dialog.
        if (activity instanceof MainActivity && dialog.dialog != null) {
            // While it is open, a column change from the menu or a pinch checks the new count in it.
            MainActivity main = (MainActivity) activity;
            main.currentDialog = () -> dialog.refreshChecked(AppUtils.getConfig(main).getFolderColumnCount());
            // Dismissing the dialog clears currentDialog, so later column changes leave the closed
            // dialog alone.
            dialog.dialog.setOnDismissListener(shown -> main.currentDialog = null);
        }
    }
}
