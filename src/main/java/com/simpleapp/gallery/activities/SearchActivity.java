package com.simpleapp.gallery.activities;

import android.os.Bundle;

import com.simpleapp.commons.views.MyGridLayoutManager;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.binding.TopSearchBinding;
import app.layout.ViewBindingFactory;
import app.callbacks.ViewPagerController;
import app.dispatch.DispatchRunnable;
import app.gallery.actions.SearchCallback;
import app.gallery.extensions.ActivityTask;
import app.gallery.tasks.MediaFetchTask;
import app.gallery.threads.BackgroundTasks;
import kotlin.jvm.functions.Function1;

/**
 * Searches the media of every folder by file name: the query typed in the top search field keeps
 * the media whose name holds it; a result opens in the viewer.
 */
public class SearchActivity extends ActivityUiHelper {
    private TopSearchBinding binding;
    /** Every medium of every folder, loaded once when the screen opens. */
    public ArrayList<ThumbnailItem> allMedia = new ArrayList<>();
    /** The media the grid shows now. */
    public ArrayList<ThumbnailItem> items = new ArrayList<>();
    public String searchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TopSearchBinding) new ViewBindingFactory(this, 8).invoke();
        setContentView(binding.getRoot());
        // One column until DispatchRunnable 7 sets the grid up.
        binding.searchGrid.setLayoutManager(new MyGridLayoutManager(this, 1));
        // The grid is set up now (DispatchRunnable 7) and refreshed once all media are read.
        new DispatchRunnable(7, this).run();
        // Each change of the query goes to SearchCallback kind 2.
        binding.searchMenu.setOnSearchTextChangedListener((Function1) new SearchCallback(this, 2));
        // All folders' media are read synchronously on a background thread. The empty path and the
        // true flag select every folder, the same as the all-folders read in MediaActivity.
        BackgroundTasks.execute(() -> new SearchCallback(this, 0).invoke(new MediaFetchTask(getApplicationContext(), "", false, false, true, null).fetch()));
    }

    public TopSearchBinding binding() {
        return binding;
    }

    public TopSearchBinding getBinding() {
        return binding;
    }

    public String getQuery() {
        return searchQuery;
    }

    public ViewPagerController currentAdapter() {
        return (ViewPagerController) binding.searchGrid.getAdapter();
    }

    /** Runs the current query again over all media. */
    public void reloadMedia(boolean isFromCache) {
        // The query is taken at call time. isFromCache has no effect here.
        BackgroundTasks.execute(new ActivityTask(this, 22, searchQuery));
    }

    /** Shows the media in the grid, or the placeholder when there are none. */
    public void loadItems(ArrayList<ThumbnailItem> media) {
        // The grid's list is the one passed in, not a copy.
        items = media;
        currentAdapter().submit(media);
        // The flag is true only when a non-empty query found nothing. An empty query never sets
        // it, even with no media.
        com.bumptech.glide.d_2.n(binding.searchEmptyTextPlaceholder, media.isEmpty() && !searchQuery.isEmpty());
    }
}
