package com.simpleapp.gallery.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.simpleapp.gallery.models.Favorite;
import com.simpleapp.gallery.models.Medium;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.layout.ViewBindings;
import app.media.TaggedHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites (TaggedHolder kind 0, the app database's favourites access). */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Database calls run on a separate thread, as the app makes them. get() waits, and a failure
     * comes back wrapped in an ExecutionException.
     */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void aFavouriteIsListedAfterInsertAndGoneAfterDelete() throws Exception {
        String parent = "/storage/emulated/0/Pictures";
        String path = parent + "/a.jpg";
        TaggedHolder favorites = ViewBindings.favoritesStore(context);
        offMainThread(() -> {
            // A media row for the same path is stored next to the favourite.
            ViewBindings.getMediaDao(context).insert(new Medium(null, "a.jpg", path, parent, 1L, 1L, 9L, 1, 0, true, 0L, 0L));
            favorites.insertEntry(new Favorite(null, path, "a.jpg", parent));
            return null;
        });
        assertEquals(Collections.singletonList(path), offMainThread(favorites::getFavoritePaths));
        // The lookup ignores case, so the upper-cased path still counts as a favourite.
        assertTrue(offMainThread(() -> favorites.isFavorite(path.toUpperCase())));

        offMainThread(() -> {
            // Deleting by the path as it was inserted removes the only entry, leaving an empty
            // list.
            favorites.deleteByPath(path);
            return null;
        });
        assertTrue(offMainThread(favorites::getFavoritePaths).isEmpty());
        assertFalse(offMainThread(() -> favorites.isFavorite(path)));
    }
}
