package com.simpleapp.gallery;

import android.app.Application;

import androidx.room.Room;

import com.simpleapp.gallery.databases.GalleryDatabase;

import sqliteframework.FrameworkOpenHelper;

/**
 * The application: builds the gallery database (over the framework open helper) and opens it
 * before the first screen starts.
 */
public class App extends Application {
    public GalleryDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        database = Room.databaseBuilder(this, GalleryDatabase.class, "gallery.db")
                .openHelperFactory(FrameworkOpenHelper.FACTORY)
                .build();
        // Opening the writable database here makes creation and migrations run now, on the main
        // thread, before any screen queries it.
        database.getOpenHelper().getWritableDatabase();
    }
}
