package com.simpleapp.gallery.databases;

import android.content.Context;

import app.media.HeaderBinding;
import app.media.TaggedHolder;
import com.simpleapp.gallery.App;

import database.Database;

/**
 * The gallery's Room database (schema: app.database.schema.RoomSchemaDelegate, variant 0); the app
 * builds and opens it at start.
 */
public abstract class GalleryDatabase extends Database {
    /**
     * Returns the instance that App holds. The context only leads to the application object, so
     * any context of this app will do. The cast throws if the application is not App.
     */
    public static GalleryDatabase get(Context context) {
        return ((App) context.getApplicationContext()).database;
    }

    public abstract HeaderBinding getMediaDao();

    public abstract DirectoryDao getDirectoryDao();

    public abstract WidgetsDao getWidgetsDao();

    /** The favourites (TaggedHolder kind 0). */
    public abstract TaggedHolder getFavoritesDao();
}
