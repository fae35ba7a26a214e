package com.simpleapp.gallery.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.dispatch.DispatchRunnable;
import app.gallery.tasks.MediaFetchTask;
import app.layout.ViewBindings;

import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

/**
 * A job that wakes when the media store gets new photos or videos: the media of their folders go
 * into the media cache (on a background thread, DispatchRunnable 20), and the job waits again.
 */
public class NewPhotoFetcher extends JobService {
    /**
     * The scheduler keys the job by this id, so scheduling again replaces the pending job rather
     * than adding a second one.
     */
    public static final int JOB_ID = 6;
    public JobParameters jobParams;

    /** Waits for new images or videos in the media store. */
    public static void scheduleJob(Context context) {
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, NewPhotoFetcher.class));
        // FLAG_NOTIFY_FOR_DESCENDANTS means changes to any item URI under the collection also
        // trigger, not only the collection URI itself.
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
        builder.addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS));
        // The job runs at most 2000 ms after the first change, so a burst of new files gives one
        // run.
        builder.setTriggerContentMaxDelay(2000);
        context.getSystemService(JobScheduler.class).schedule(builder.build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        jobParams = params;
        new Thread(new DispatchRunnable(20, this)).start();
        // Returning true tells the scheduler the work goes on in the thread started above.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the scheduler does not retry a stopped run itself.
        return false;
    }

    /** Caches the media of the folders that got new files, then waits for the next ones. */
    public static void checkNewPhotos(NewPhotoFetcher fetcher) {
        // With a LinkedHashSet, several new files in one folder fetch that folder once, in the
        // order first seen.
        Set<String> folders = new LinkedHashSet<>();
        // This may be null, so the loop is guarded.
        Uri[] uris = fetcher.jobParams.getTriggeredContentUris();
        if (uris != null) {
            for (Uri uri : uris) {
                String path = pathOf(fetcher, uri);
                // URIs with no path, and paths that are no longer a file, add no folder.
                if (path != null && new File(path).isFile()) {
                    folders.add(new File(path).getParent());
                }
            }
        }
        for (String folder : folders) {
            ArrayList<Medium> media = new ArrayList<>();
            for (ThumbnailItem item : new MediaFetchTask(fetcher, folder, false, false, false, null).fetch()) {
                media.add((Medium) item);
            }
            ViewBindings.getMediaDao(fetcher).insertAll(media);
        }
        // Content-trigger jobs fire once, so the wait must be scheduled again after every run.
        scheduleJob(fetcher.getApplicationContext());
    }

    private static String pathOf(Context context, Uri uri) {
        // DATA is the media store's file-system path column.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
