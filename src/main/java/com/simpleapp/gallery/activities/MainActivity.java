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
import com.simpleapp.gallery.jobs.NewPhotoFetcher;

import java.util.ArrayList;
import java.util.Locale;

import adapters.DirectoryAdapter;
import app.activities.ActivityUiHelper;
import app.binding.ContactsListBinding;
import app.layout.ViewBindingFactory;
import app.common.MultiHolder;
import app.config.AppConfig;
import app.dialog.RadioOptionsDialog;
import app.dialog.SortingDialog;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import gallery.Dialog;
import gestures.LifecycleCallbacks;
import kotlin.Unit;

/**
 * The folder grid, the app's first screen: the folders holding media, found on the storage,
 * sorted, styled and laid out as the settings say. A folder opens its media grid.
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
        refreshItems();
    }

    public Dialog getCurrentDialog() {
        return currentDialog;
    }

    /** Scans the storage for folders holding media off the main thread, then shows them. */
    public void refreshItems() {
        applyColumnCount();
        new Thread(() -> {
            ArrayList<Directory> found = ViewBindings.getDirectories(this);
            runOnUiThread(() -> {
                directories = found;
                binding.directoriesRefreshLayout.setRefreshing(false);
                showDirectories();
            });
        }).start();
    }

    private void showDirectories() {
        ArrayList<Directory> shown = new ArrayList<>();
        for (Directory directory : directories) {
            if (directory.name.toLowerCase(Locale.getDefault()).contains(searchText.toLowerCase(Locale.getDefault()))) {
                shown.add(directory);
            }
        }
        shown = ViewBindings.getSortedDirectories(this, shown);
        ((DirectoryAdapter) binding.directoriesGrid.getAdapter()).updateDirs(shown);
        binding.directoriesEmptyPlaceholder.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Lays the folders out as a grid of the saved column count, or as a list. */
    public void applyColumnCount() {
        AppConfig config = AppUtils.getConfig(this);
        GridLayoutManager layoutManager = (GridLayoutManager) binding.directoriesGrid.getLayoutManager();
        layoutManager.setSpanCount(config.getFolderViewType() == 1 ? config.getFolderColumnCount() : 1);
        binding.directoriesGrid.getRecycledViewPool().clear();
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

    public void openFolder(String path) {
        Intent intent = new Intent(this, MediaActivity.class);
        intent.putExtra("directory", path);
        startMediaActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.string.search, 0, R.string.search);
        menu.add(0, R.string.sort_by, 0, R.string.sort_by);
        menu.add(0, R.string.folder_style, 0, R.string.folder_style);
        menu.add(0, R.string.increase_column_count, 0, R.string.increase_column_count);
        menu.add(0, R.string.reduce_column_count, 0, R.string.reduce_column_count);
        menu.add(0, R.string.excluded_folders, 0, R.string.excluded_folders);
        menu.add(0, R.string.settings, 0, R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.search) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.string.sort_by) {
            new SortingDialog(this, true, "", () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.folder_style) {
            new RadioOptionsDialog(this, () -> { refreshItems(); return Unit.INSTANCE; });
        } else if (id == R.string.increase_column_count) {
            zoomListener().increaseColumnCount();
        } else if (id == R.string.reduce_column_count) {
            zoomListener().decreaseColumnCount();
        } else if (id == R.string.excluded_folders) {
            startActivity(new Intent(this, ExcludedFoldersActivity.class));
        } else if (id == R.string.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
