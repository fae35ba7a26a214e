package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.simpleapp.commons.views.MyGridLayoutManager;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import actions.PathCallback;
import app.activities.ActivityUiHelper;
import app.binding.SearchListBinding;
import app.layout.ViewBindingFactory;
import app.callbacks.ViewPagerController;
import app.config.AppConfig;
import app.compose.lambdas.LambdaDispatcher;
import app.dialog.DirectoryDialog;
import app.dialog.SortingDialog;
import app.dialog.ThumbnailSettingsDialog;
import app.gallery.ActionLambda;
import app.gallery.ViewTypeDialog;
import app.export.ExportLambda;
import app.files.FileOps;
import app.gallery.actions.GridScrollListener;
import app.gallery.actions.ItemDeletionTask;
import app.gallery.actions.MissingMediaCleanupTask;
import app.gallery.extensions.ContextPaths;
import app.gallery.jobs.MediumSortComparator;
import app.gallery.tasks.MediaFetchTask;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import app.media.TaggedHolder;
import app.models.FileItem;
import app.text.ImageHeaderParsers;
import kotlin.Unit;

/**
 * The media of one folder ("directory" extra) in a grid: the cached media first, then the ones read
 * from disk, which replace the cache. Sorting, view type, column count and thumbnail settings
 * decide how they show. The empty path is the media of all folders, the main screen while the
 * settings show all folders' content.
 */
public class MediaActivity extends ActivityUiHelper {
    /** The media last shown by any media screen. */
    public static ArrayList<ThumbnailItem> sharedMedia = new ArrayList<>();
    /** The media shown before the last load, which the missing-media cleanup compares against. */
    public static ArrayList<ThumbnailItem> mediaCache = new ArrayList<>();

    public SearchListBinding binding;
    public String currentPath = "";
    /** Whether the media read from disk are shown, which the cached ones then no longer replace. */
    private boolean loadedFromDisk;
    private String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SearchListBinding) new ViewBindingFactory(this, 6).invoke();
        setContentView(binding.getRoot());
        String directory = getIntent().getStringExtra("directory");
        // A missing extra becomes the empty path, which means the media of all folders. That
        // screen keeps its default title.
        currentPath = directory != null ? directory : "";
        if (!currentPath.isEmpty()) {
            setTitle(ImageHeaderParsers.getFilenameFromPath(currentPath));
        }
        // The grid starts with one column. refreshItems sets the real span count once media are
        // loaded.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 1);
        binding.mediaGrid.setLayoutManager(layoutManager);
        ViewPagerController adapter = new ViewPagerController(this, new ArrayList<>(), this, false, false, currentPath,
                binding.mediaGrid, null, item -> {
            openMedium((ThumbnailItem) item);
            return Unit.INSTANCE;
        });
        binding.mediaGrid.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new GridScrollListener(adapter, layoutManager, 1));
        binding.mediaMenu.setOnSearchTextChangedListener(text -> {
            // Each change of the search text filters the media already loaded again. Nothing is
            // read from disk.
            searchText = text;
            refreshItems();
            return Unit.INSTANCE;
        });
        // A pull to refresh runs the whole load again. onMediaLoaded stops the spinner.
        binding.mediaRefreshLayout.setOnRefreshListener(this::getMedia);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The folder is read again every time the screen comes back to the front.
        getMedia();
    }

    /**
     * Shows the cached media of the folder, then reads the folder from disk. The read media replace
     * the shown ones, and the rows of cached media no longer read are dropped (in the favourites
     * view, those still on disk only lose their mark) by MissingMediaCleanupTask; the read ones are
     * stored.
     */
    public void getMedia() {
        ViewBindings.scanPath(this, currentPath, false, false, cached -> {
            runOnUiThread(() -> {
                // The scan can call back after the screen is gone. Its binding and adapter must
                // not be touched then.
                if (isDestroyed()) {
                    return;
                }
                // Once a disk read has finished, cached lists never reach the grid again. This
                // holds for later getMedia calls too, since nothing resets the flag.
                if (!loadedFromDisk) {
                    onMediaLoaded(this, (ArrayList<ThumbnailItem>) cached, true);
                }
                // The disk read starts only after the cached result has arrived. The empty path
                // asks for the media of all folders.
                new MediaFetchTask(getApplicationContext(), currentPath, false, false, currentPath.isEmpty(), fresh -> {
                    ArrayList<ThumbnailItem> media = (ArrayList<ThumbnailItem>) fresh;
                    // This is set on the fetch's callback, before the worker thread runs, so a
                    // later cached result is already held back.
                    loadedFromDisk = true;
                    // The cleanup and the database writes run off the UI thread.
                    new Thread(() -> {
                        // Rows of missing media are dropped before the read media are stored.
                        new MissingMediaCleanupTask(media, this).invoke();
                        ArrayList<Medium> read = new ArrayList<>();
                        for (ThumbnailItem item : media) {
                            // Every item of a disk read must be a Medium. Any other item ends this
                            // thread with a ClassCastException.
                            read.add((Medium) item);
                        }
                        ViewBindings.getMediaDao(this).insertAll(read);
                    }).start();
                    return Unit.INSTANCE;
                }).execute();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Keeps the media as the screen's and shows them; the cache is kept only while the list is
     * loaded from the database (isFromCache).
     */
    public static void onMediaLoaded(MediaActivity activity, ArrayList<ThumbnailItem> media, boolean isFromCache) {
        activity.runOnUiThread(() -> {
            // mediaCache is a copy, so later changes to the shown list leave it as it was.
            // sharedMedia is the caller's list itself.
            mediaCache = new ArrayList<>(media);
            sharedMedia = media;
            activity.binding.mediaRefreshLayout.setRefreshing(false);
            activity.refreshItems();
        });
    }

    /** Sorts, filters and lays out the loaded media again, as the settings now say. */
    public void refreshItems() {
        AppConfig config = AppUtils.getConfig(this);
        ArrayList<Medium> media = new ArrayList<>();
        for (ThumbnailItem item : sharedMedia) {
            // The match ignores case in the default locale. An empty search keeps every Medium,
            // and items of any other type never show.
            if (item instanceof Medium && ((Medium) item).name.toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                media.add((Medium) item);
            }
        }
        sortMedia(config, currentPath, media);
        // A view type of 1 gets the configured column count. Any other view type shows a single
        // column.
        MyGridLayoutManager layoutManager = (MyGridLayoutManager) binding.mediaGrid.getLayoutManager();
        // The view type dialog keeps the one of all folders' media under "show_all".
        layoutManager.setSpanCount(config.getViewTypeFor(currentPath.isEmpty() ? "show_all" : currentPath) == 1 ? config.getMediaColumnCount() : 1);
        // The pool is cleared so cells laid out for the previous span count are not reused.
        binding.mediaGrid.getRecycledViewPool().clear();
        ((ViewPagerController) binding.mediaGrid.getAdapter()).submit(new ArrayList<>(media));
        // The placeholder also shows when a search hides every medium.
        binding.mediaEmptyTextPlaceholder.setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Orders the media as the grid of path shows them: by its sort flags, shuffled, or as read. */
    public static void sortMedia(AppConfig config, String path, List<Medium> media) {
        int sorting = config.getSortFolder(path);
        // The shuffle bit is checked first, so it wins over every other flag. Because of this,
        // every refresh, including each keystroke in search, gives a new order.
        if ((sorting & 0x4000) != 0) {
            Collections.shuffle(media);
        } else if ((sorting & 0x20000) == 0) {
            MediumSortComparator comparator = new MediumSortComparator(sorting, 1);
            // The list is sorted in place, so the caller's list comes back reordered.
            media.sort((first, second) -> (Integer) comparator.invoke(first, second));
        }
    }

    /** Opens a medium in the viewer, when the app has one, paging through the media this grid shows. */
    private void openMedium(ThumbnailItem item) {
        try {
            // The viewer is looked up by name. If the class is not found, the tap does nothing.
            Intent intent = new Intent(this, Class.forName("com.simpleapp.gallery.activities.ViewPagerActivity"));
            intent.putExtra("path", ((Medium) item).path);
            // These extras tell the viewer which set to page through: all folders, the "favorites"
            // path, or the recycle bin.
            intent.putExtra("show_all", currentPath.isEmpty());
            intent.putExtra("show_favorites", currentPath.equals("favorites"));
            intent.putExtra("show_recycle_bin", currentPath.equals(ContextPaths.recycleBinPath(this)));
            startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }

    private ViewPagerController adapter() {
        return (ViewPagerController) binding.mediaGrid.getAdapter();
    }

    /**
     * Deletes the selected media: with the recycle bin on, those outside it move into it and stay
     * there; ItemDeletionTask then deletes the rest (every one with the bin off).
     */
    public void deleteSelected() {
        ArrayList<FileItem> items = new ArrayList<>();
        // The selection is read on the UI thread, before the worker starts.
        for (Medium medium : adapter().getSelectedMedia()) {
            items.add(new FileItem(medium.path, medium.name, false, 0, medium.size, medium.modified));
        }
        new Thread(() -> {
            if (AppUtils.getConfig(this).isTrashEnabled()) {
                File bin = new File(ContextPaths.recycleBinPath(this));
                bin.mkdirs();
                for (FileItem item : items) {
                    // Media already inside the bin are not moved again. A medium that fails to
                    // move keeps its database row.
                    if (!item.path.startsWith(bin.getPath()) && new File(item.path).renameTo(new File(bin, item.name))) {
                        // The row is removed by the medium's old path.
                        ViewBindings.getMediaDao(this).delete(item.path);
                    }
                }
            }
            new ItemDeletionTask(this, items).invoke();
            // Clearing the selection and reloading touch views, so they run back on the UI thread.
            runOnUiThread(this::leaveSelectionAndReload);
        }).start();
    }

    /**
     * Copies or moves the selected media into destination; then ExportLambda branch 4 asks for
     * access where one of the paths needs it, and the grid drops moved media and has them scanned.
     */
    public void copyMoveSelectedTo(String destination, boolean isCopy) {
        ArrayList<Medium> media = adapter().getSelectedMedia();
        // The destination is always the first path, ahead of every source path.
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(destination));
        for (Medium medium : media) {
            paths.add(medium.path);
        }
        new Thread(() -> {
            for (Medium medium : media) {
                // Each medium keeps its name under destination. A move removes the source once the
                // copy call returns.
                FileOps.copyFile(this, medium.path, destination + "/" + medium.name);
                if (!isCopy) {
                    new File(medium.path).delete();
                }
            }
            runOnUiThread(() -> new ExportLambda(paths, adapter(), media, isCopy, 4).invoke(true));
        }).start();
    }

    private void leaveSelectionAndReload() {
        // The selection is cleared before the reload, so no stale ids stay marked.
        adapter().selectedIds.clear();
        adapter().selectMode = false;
        getMedia();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item's id is its own string resource, which is what onOptionsItemSelected compares
        // against.
        menu.add(0, R.string.delete, 0, R.string.delete);
        menu.add(0, R.string.copy_to, 0, R.string.copy_to);
        menu.add(0, R.string.move_to, 0, R.string.move_to);
        menu.add(0, R.string.sort_by, 0, R.string.sort_by);
        menu.add(0, R.string.thumbnail_settings, 0, R.string.thumbnail_settings);
        menu.add(0, R.string.change_view_type, 0, R.string.change_view_type);
        menu.add(0, R.string.column_count, 0, R.string.column_count);
        menu.add(0, R.string.exclude_folder, 0, R.string.exclude_folder);
        menu.add(0, R.string.toggle_bottom_actions, 0, R.string.toggle_bottom_actions);
        if (currentPath.isEmpty()) {
            // This shows only on the all-folders screen. It is checked because that screen exists
            // only while the setting is on.
            menu.add(0, R.string.show_all_folders_content, 0, R.string.show_all_folders_content).setCheckable(true).setChecked(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppConfig config = AppUtils.getConfig(this);
        int id = item.getItemId();
        if (id == R.string.delete) {
            deleteSelected();
        } else if (id == R.string.copy_to || id == R.string.move_to) {
            new DirectoryDialog(this, currentPath, destination -> {
                // Both menu entries share this dialog. Only the chosen id decides copy or move.
                copyMoveSelectedTo((String) destination, id == R.string.copy_to);
                return Unit.INSTANCE;
            });
        } else if (id == R.string.sort_by) {
            new SortingDialog(this, false, currentPath, () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.thumbnail_settings) {
            new ThumbnailSettingsDialog(this);
        } else if (id == R.string.change_view_type) {
            new ViewTypeDialog(this, false, currentPath, () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.column_count) {
            MainActivity.pickColumnCount(this, config.getMediaColumnCount(), new ActionLambda(this, config.getMediaColumnCount(), 2));
        } else if (id == R.string.exclude_folder) {
            excludeFolder();
        } else if (id == R.string.show_all_folders_content) {
            // Off: the folders are the main screen again.
            config.setShowAll(false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (id == R.string.toggle_bottom_actions) {
            // The viewer's feature toggle, from the grid: saved, and the cells bound again (LambdaDispatcher 8).
            new LambdaDispatcher(8, adapter()).invoke(true, !(config.getFeatureOption() || !config.getFeatureEnabled()));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Leaves this folder, or the parent folder picked from the list (TaggedHolder kind 6), out of the folder grid. */
    public void excludeFolder() {
        new TaggedHolder(this, new ArrayList<>(Collections.singletonList(currentPath)), (PathCallback) path -> {
            AppUtils.getConfig(this).addExcludedFolder(path);
            finish();
            return Unit.INSTANCE;
        });
    }
}
