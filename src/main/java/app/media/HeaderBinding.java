package app.media;

import android.database.Cursor;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyCompatRadioButton;

import com.simpleapp.gallery.models.Medium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dao.FavoriteInsertAdapter;
import dao.FavoriteStatement;
import database.Database;
import database.QueryStatement;
import database.SharedStatement;
import sqlite.CompiledStatement;

/**
 * Kind 0 is the access to the media table (GalleryDatabase.getMediaDao); no method may run on the
 * main thread. Kind 18 is the view of the date and time format dialog (ComponentHolder kind 18):
 * its root, the 24-hour checkbox and the group of date format buttons.
 */
public final class HeaderBinding {
    public final int kind;
    public Object source; public Object data; public Object aux; public Object aux2;

    public HeaderBinding(ScrollView root, MyAppCompatCheckbox use24Hour, MyCompatRadioButton eight, MyCompatRadioButton five,
                         MyCompatRadioButton four, RadioGroup formats, MyCompatRadioButton one, MyCompatRadioButton seven,
                         MyCompatRadioButton six, MyCompatRadioButton three, MyCompatRadioButton two) {
        // In this shape source, data and aux hold the root, the checkbox and the format group, and
        // aux2 stays null.
        this.kind = 18;
        this.source = root;
        this.data = use24Hour;
        this.aux = formats;
    }

    /** The folder style and count dialog's views (RadioOptionsDialog). */
    public Object root, dialogRadioFolderStyle, styleOptionOne, styleOptionDefault, dialogRadioFolderCountHolder, countOptionOne, countOptionTwo, countOptionDefault;

    public HeaderBinding(Object root, Object styleGroup, Object styleOne, Object styleDefault, Object countGroup, Object countOne,
                         Object countTwo, Object countDefault) {
        // Kind 1 uses its named fields, so source, data, aux and aux2 stay null.
        this.kind = 1;
        this.root = root;
        this.dialogRadioFolderStyle = styleGroup;
        this.styleOptionOne = styleOne;
        this.styleOptionDefault = styleDefault;
        this.dialogRadioFolderCountHolder = countGroup;
        this.countOptionOne = countOne;
        this.countOptionTwo = countTwo;
        this.countOptionDefault = countDefault;
    }

    public HeaderBinding(Database database) {
        this.kind = 0;
        this.source = database;
        // The insert adapter, the delete statement and the clear-favourite statement are made once
        // per database and reused by the methods below.
        this.data = new FavoriteInsertAdapter(database, 1);
        this.aux = new FavoriteStatement(database, 0);
        this.aux2 = new FavoriteStatement(database, 1);
    }

    public final void insert(Medium medium) {
        // Even a single medium goes through the transaction in insertAll.
        insertAll(Collections.singletonList(medium));
    }

    /**
     * A medium whose path is already stored replaces that row.
     */
    public final void insertAll(List<Medium> media) {
        Database database = (Database) this.source;
        // Checks the thread before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((FavoriteInsertAdapter) this.data).insert(media);
            // Marked successful only after every insert. If an insert throws, this is skipped, so
            // endTransaction rolls back the whole batch.
            database.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, even when insert throws.
            database.endTransaction();
        }
    }

    public final void delete(String path) {
        runForPaths((SharedStatement) this.aux, path);
    }

    public final void deleteMedia(Medium... media) {
        // The paths are collected first so that every deletion runs in one transaction.
        String[] paths = new String[media.length];
        for (int i = 0; i < media.length; i++) {
            paths[i] = media[i].path;
        }
        runForPaths((SharedStatement) this.aux, paths);
    }

    public final void clearFavorite(String path) {
        runForPaths((SharedStatement) this.aux2, path);
    }

    /**
     * A path is starred while the favourites table holds it, in any letter case.
     */
    public final boolean isStarred(String path) {
        // COLLATE NOCASE folds only ASCII letter case, so other letters must match exactly.
        QueryStatement statement = QueryStatement.acquire(1, "SELECT id FROM favorites WHERE full_path = ? COLLATE NOCASE");
        statement.bindString(1, path);
        Cursor cursor = query(statement);
        try {
            // True when at least one row matches, and the row's contents are not read.
            return cursor.moveToFirst();
        } finally {
            // The cursor is closed before the statement is released, on every path out.
            cursor.close();
            statement.release();
        }
    }

    /**
     * The media cached for one folder, leaving out those in the recycle bin; for "favorites" the
     * media marked favourite, wherever they are.
     */
    public final ArrayList<Medium> getMediaFromPath(String path) {
        // Only the exact lowercase string "favorites" selects the favourites query, and in that
        // case no path is bound.
        boolean favorites = "favorites".equals(path);
        // The number passed with each query matches its count of ? placeholders, 0 and 1 here.
        QueryStatement statement = favorites ? QueryStatement.acquire(0, "SELECT * FROM media WHERE deleted_ts = 0 AND is_favorite = 1")
                : QueryStatement.acquire(1, "SELECT * FROM media WHERE deleted_ts = 0 AND parent_path = ? COLLATE NOCASE");
        if (!favorites) {
            statement.bindString(1, path);
        }
        Cursor cursor = query(statement);
        try {
            // Sized to the row count up front.
            ArrayList<Medium> media = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so their order in the table does not matter. A
                // missing column throws IllegalArgumentException, and any non-zero is_favorite
                // reads as true.
                media.add(new Medium(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("filename")),
                        cursor.getString(cursor.getColumnIndexOrThrow("full_path")), cursor.getString(cursor.getColumnIndexOrThrow("parent_path")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("last_modified")), cursor.getLong(cursor.getColumnIndexOrThrow("date_taken")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("size")), cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("video_duration")), cursor.getInt(cursor.getColumnIndexOrThrow("is_favorite")) != 0,
                        cursor.getLong(cursor.getColumnIndexOrThrow("deleted_ts")), cursor.getLong(cursor.getColumnIndexOrThrow("media_store_id"))));
            }
            return media;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    private Cursor query(QueryStatement statement) {
        Database database = (Database) this.source;
        database.assertNotMainThread();
        // Checks the thread again, so isStarred and getMediaFromPath throw on the main thread
        // before querying.
        return database.query(statement, null);
    }

    private void runForPaths(SharedStatement statement, String... paths) {
        Database database = (Database) this.source;
        database.assertNotMainThread();
        // The compiled statement is acquired once, rebound for each path, and handed back even if
        // the transaction throws.
        CompiledStatement compiled = statement.acquire();
        try {
            database.beginTransaction();
            try {
                for (String path : paths) {
                    // Each path is bound to the single placeholder and run on its own. An
                    // exception rolls back every path already run.
                    compiled.bindString(1, path);
                    compiled.execute();
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /** The video player's controls (kind 2): play/pause, position, seek bar and duration under root. */
    public android.view.View videoRoot, videoTogglePlayPause, videoCurrTime, videoSeekbar, videoDuration;

    /**
     * Private, so only bind creates this shape, and only with all four controls found.
     */
    private HeaderBinding(android.view.View root) {
        this.kind = 2;
        this.videoRoot = root;
    }

    /** Binds the included player controls (bottom_video_time_holder). */
    public static HeaderBinding bind(android.view.View root) {
        HeaderBinding binding = new HeaderBinding(root);
        int[] ids = {com.simpleapp.gallery.R.id.video_toggle_play_pause, com.simpleapp.gallery.R.id.video_curr_time,
                com.simpleapp.gallery.R.id.video_seekbar, com.simpleapp.gallery.R.id.video_duration};
        android.view.View[] views = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Looks up each id under root. The order of the array decides which field each view
            // goes into below.
            views[i] = app.layout.ViewFinder.findView(root, ids[i]);
            if (views[i] == null) {
                // The first missing id throws with its resource name, so a partly bound object is
                // never returned.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        binding.videoTogglePlayPause = views[0];
        binding.videoCurrTime = views[1];
        binding.videoSeekbar = views[2];
        binding.videoDuration = views[3];
        return binding;
    }
}
