package com.simpleapp.gallery.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import com.simpleapp.gallery.models.Medium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.layout.ViewBindings;

/** The new-photo job (DispatchRunnable 20): media the store reports go into the media cache, and the job waits again. */
@RunWith(RobolectricTestRunner.class)
public class NewPhotoFetcherTest {
    /** The media store's answer for one new photo: its file path. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself. It must be set before the
         * provider is registered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever the query asks, one row with only the DATA column is returned: the photo's
            // path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void newPhotoGoesIntoTheMediaCacheAndTheJobWaitsAgain() throws Exception {
        // A real, non-empty file under external storage, at the same path the provider reports.
        File photo = new File(Environment.getExternalStorageDirectory(), "Camera/new.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        MediaStoreProvider.path = photo.getAbsolutePath();
        // Registered under the media store's authority, so the job's queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        NewPhotoFetcher fetcher = Robolectric.setupService(NewPhotoFetcher.class);
        Uri added = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // The parameters name the job's id and give a new image row under the external images URI
        // as the triggered change, with the media store's authority.
        JobParameters params = new JobParameters(null, null, NewPhotoFetcher.JOB_ID, new PersistableBundle(), new Bundle(), null, 0,
                false, false, false, new Uri[]{added}, new String[]{MediaStore.AUTHORITY}, null);

        fetcher.onStartJob(params);
        // The job finishes on another thread, so this polls up to 100 times, 50 ms apart, about 5
        // seconds in all.
        for (int i = 0; i < 100 && !shadowOf(fetcher).getIsJobFinished(); i++) {
            Thread.sleep(50);
        }

        assertTrue(shadowOf(fetcher).getIsJobFinished());
        List<String> cached = new ArrayList<>();
        // The media table is read off the main thread, as the app does.
        Thread reader = new Thread(() -> {
            for (Medium medium : ViewBindings.getMediaDao(fetcher).getMediaFromPath(photo.getParent())) {
                cached.add(medium.name);
            }
        });
        reader.start();
        reader.join();
        // Only the reported photo is cached for its folder.
        assertEquals(List.of("new.jpg"), cached);
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // After finishing, the job schedules itself again under the same id to wait for the next
        // change.
        assertEquals(NewPhotoFetcher.JOB_ID, scheduler.getAllPendingJobs().get(0).getId());
    }
}
