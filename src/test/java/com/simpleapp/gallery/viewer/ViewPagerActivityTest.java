package com.simpleapp.gallery.viewer;

import static com.simpleapp.gallery.viewer.ViewerTestSupport.await;
import static com.simpleapp.gallery.viewer.ViewerTestSupport.folderWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;
import java.util.ArrayList;

import app.files.FileOps;
import app.fragments.FileListView;
import app.layout.ViewBindings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The viewer as a media grid opens it: the tapped medium's path in the intent (V1, V4, V5). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = com.simpleapp.gallery.DeviceStandIns.MediaScanner.class)
public class ViewPagerActivityTest {
    private static Intent viewer(File file) {
        return new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("path", file.getAbsolutePath());
    }

    /**
     * Both overloads end in the same wait, so every test starts with media loaded and a page
     * shown.
     */
    private ViewPagerActivity open(File file) {
        return open(viewer(file));
    }

    private ViewPagerActivity open(Intent intent) {
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        // Loading runs asynchronously, so tests must not touch pages until the list is filled and
        // a fragment exists.
        await(() -> !activity.getCurrentMedia().isEmpty() && activity.getCurrentFragment() != null);
        return activity;
    }

    /**
     * A down and an up at the same point 10 ms apart form a short press.
     */
    private static void tap(android.view.View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5f, 5f, 0));
    }

    @Test
    public void tappedImageOpensOnItsPageAndATapAtTheEdgeMovesToTheNext() throws Exception {
        File dir = folderWith("Pictures", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg", "c.jpg");
        ViewPagerActivity activity = open(new File(dir, "b.jpg"));
        assertEquals(3, activity.getCurrentMedia().size());
        assertEquals("b.jpg", activity.getBinding().toolbar.getTitle().toString());

        // The right edge switcher moves from b.jpg at index 1 to index 2.
        tap(((FileListView) activity.getCurrentFragment()).binding.switcherRight);
        await(() -> activity.currentPosition == 2);
        assertEquals("c.jpg", activity.getCurrentMedium().name);
        assertEquals("c.jpg", activity.getBinding().toolbar.getTitle().toString());
    }

    private static java.util.List<String> pageNames(ViewPagerActivity activity) {
        java.util.List<String> names = new ArrayList<>();
        activity.getCurrentMedia().forEach(medium -> names.add(medium.name));
        return names;
    }

    @Test
    public void aFolderPathOpensItsFirstMediumInTheOrderOfItsGrid() throws Exception {
        File dir = folderWith("Camera", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg", "c.jpg");
        // The grid's default order: last modified, newest first.
        ViewBindings.getConfig(RuntimeEnvironment.getApplication()).removeCustomSorting(dir.getPath());
        // Times 3000 > 2000 > 1000 give the order a, c, b. A folder path opens on the first of
        // these, a.jpg.
        new File(dir, "a.jpg").setLastModified(3000);
        new File(dir, "b.jpg").setLastModified(1000);
        new File(dir, "c.jpg").setLastModified(2000);
        ViewPagerActivity activity = open(dir);
        assertEquals(java.util.List.of("a.jpg", "c.jpg", "b.jpg"), pageNames(activity));
        assertEquals("a.jpg", activity.getCurrentMedium().name);
    }

    @Test
    public void theFavoritesFlagPagesThroughTheFavoritesWhereverTheyAre() throws Exception {
        File home = folderWith("Home", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg");
        File trip = folderWith("Trip", 40, 30, 0xFF2E7D32, "c.jpg");
        for (File file : new File[] {new File(home, "a.jpg"), new File(trip, "c.jpg")}) {
            // A favourite counts once its medium is in the media table, as a grid stores it.
            ViewerTestSupport.offMain(() -> {
                ViewBindings.getMediaDao(RuntimeEnvironment.getApplication()).insert(new com.simpleapp.gallery.models.Medium(
                        null, file.getName(), file.getPath(), file.getParent(), 0L, 0L, 0L, 1, 0, true, 0L, 0L));
                ViewBindings.favoritesStore(RuntimeEnvironment.getApplication()).insertEntry(
                        new com.simpleapp.gallery.models.Favorite(null, file.getPath(), file.getName(), file.getParent()));
                return null;
            });
        }
        // c.jpg is opened from Trip, but with this flag the pages are the favorites from both
        // folders. b.jpg is not a favorite, so the count is 2.
        ViewPagerActivity activity = open(viewer(new File(trip, "c.jpg")).putExtra("show_favorites", true));
        assertEquals(2, activity.getCurrentMedia().size());
        assertTrue(pageNames(activity).containsAll(java.util.List.of("a.jpg", "c.jpg")));
        assertEquals("c.jpg", activity.getCurrentMedium().name);
    }

    @Test
    public void aTapOnTheSideStripGoesOnToThePhotoUnderIt() throws Exception {
        File dir = folderWith("Pictures", 40, 30, 0xFF2E7D32, "a.jpg");
        FileListView page = (FileListView) open(new File(dir, "a.jpg")).getCurrentFragment();
        // Whichever of the two image views is showing must receive the forwarded tap.
        android.view.View shown = page.binding.tileImageView.getVisibility() == android.view.View.VISIBLE ? page.binding.tileImageView : page.binding.photoView;
        java.util.List<Integer> actions = new java.util.ArrayList<>();
        shown.setOnTouchListener((view, event) -> actions.add(event.getAction()));
        // A single tap on the side strip must reach the image under it as a down followed by an
        // up.
        page.binding.sideScroll.singleTap.invoke(12f, 34f);
        assertEquals(java.util.List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), actions);
    }

    @Test
    public void deleteRemovesTheFileAndItsPage() throws Exception {
        File dir = folderWith("Delete", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg");
        ViewPagerActivity activity = open(new File(dir, "a.jpg"));

        activity.getBinding().bottomActions.icon2.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.simpleapp.commons.R.string.proceed_with_deletion),
                ((android.widget.TextView) confirm.findViewById(com.simpleapp.commons.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file goes first, then its page. b.jpg is what remains and becomes the current
        // medium.
        await(() -> !new File(dir, "a.jpg").exists());
        await(() -> activity.getCurrentMedia().size() == 1);
        assertEquals("b.jpg", activity.getCurrentMedium().name);
        // The deleted file's absolute path is recorded in ignoredPaths.
        assertTrue(activity.ignoredPaths.contains(new File(dir, "a.jpg").getAbsolutePath()));
    }

    @Test
    public void renameThroughTheTabbedDialogMovesTheFileAndRetitlesThePage() throws Exception {
        File dir = folderWith("Rename", 40, 30, 0xFF2E7D32, "a.jpg");
        ViewPagerActivity activity = open(new File(dir, "a.jpg"));

        activity.findViewById(com.simpleapp.gallery.R.id.bottom_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Runs posted work so the rename field is set up before text goes into it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(com.simpleapp.commons.R.id.rename_simple_value)).setText("_holiday");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "a_holiday.jpg".equals(activity.getCurrentMedium().name));

        assertFalse(dialog.isShowing());
        assertTrue(new File(dir, "a_holiday.jpg").exists());
        assertFalse(new File(dir, "a.jpg").exists());
        assertEquals("a_holiday.jpg", activity.getBinding().toolbar.getTitle().toString());
    }

    @Test
    public void moveToAFolderRescansTheNewPathAndDropsThePage() throws Exception {
        File dir = folderWith("Move", 40, 30, 0xFF2E7D32, "a.jpg", "b.jpg");
        File destination = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Album");
        ViewBindings.getConfig(RuntimeEnvironment.getApplication()).d1(destination.getAbsolutePath());
        ViewPagerActivity activity = open(new File(dir, "a.jpg"));

        // false is passed to copyMoveTo, and the source file must be gone afterwards.
        activity.copyMoveTo(destination.getAbsolutePath(), false);
        await(() -> activity.getCurrentMedia().size() == 1);
        assertTrue(new File(destination, "a.jpg").exists());
        assertFalse(new File(dir, "a.jpg").exists());
        // The moved file's new path must be handed to the media scanner.
        assertTrue(com.simpleapp.gallery.DeviceStandIns.MediaScanner.scanned.contains(new File(destination, "a.jpg").getAbsolutePath()));
        // The media table is updated asynchronously and must be queried off the main thread, so
        // the check is retried.
        await(() -> {
            try {
                return ViewerTestSupport.offMain(() -> ViewBindings.getMediaDao(activity).getMediaFromPath(destination.getAbsolutePath())).size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After the move the temp folder path is back to empty.
        assertEquals("", ViewBindings.getConfig(activity).getTempFolderPath());
        assertEquals("b.jpg", activity.getCurrentMedium().name);
    }

    @Test
    public void theFavoriteIconAddsTheFileToTheFavoritesAndTakesItOff() throws Exception {
        File dir = folderWith("Favorites", 40, 30, 0xFF2E7D32, "a.jpg");
        String path = new File(dir, "a.jpg").getAbsolutePath();
        ViewPagerActivity activity = open(new File(path));
        app.media.TaggedHolder favorites = ViewBindings.favoritesStore(activity);

        // The first tap adds the file to the favorites and the second removes it. Each is checked
        // off the main thread.
        activity.findViewById(com.simpleapp.gallery.R.id.bottom_favorite).performClick();
        await(() -> offMainQuietly(() -> favorites.isFavorite(path)));
        activity.findViewById(com.simpleapp.gallery.R.id.bottom_favorite).performClick();
        await(() -> !offMainQuietly(() -> favorites.isFavorite(path)));
    }

    /**
     * Checked exceptions are wrapped in AssertionError so the query fits in await's condition.
     */
    private static boolean offMainQuietly(java.util.concurrent.Callable<Boolean> query) {
        try {
            return ViewerTestSupport.offMain(query);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareAndSetAsOpenChoosersForTheFile() throws Exception {
        File dir = folderWith("Share", 40, 30, 0xFF2E7D32, "a.jpg");
        ViewPagerActivity activity = open(new File(dir, "a.jpg"));

        activity.getBinding().bottomActions.icon4.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream is a content URI from the app's file provider, not a file path.
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).startsWith("content://com.simpleapp.gallery.provider/"));

        activity.findViewById(com.simpleapp.gallery.R.id.bottom_set_as).performClick();
        // Set as is started for a result, so it is read from that queue and not the plain one.
        Intent setAs = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.intent.action.ATTACH_DATA", ((Intent) setAs.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void rotatedPngIsSavedTurnedWithItsDate() throws Exception {
        File dir = folderWith("RotatePng", 40, 20, 0xFF2E7D32, "a.png");
        File photo = new File(dir, "a.png");
        // The file's modified time, 1_600_000_000_000 ms, must survive the rotation.
        long date = 1_600_000_000_000L;
        photo.setLastModified(date);
        ViewPagerActivity activity = open(photo);

        // The icon3 then icon20 clicks rotate the photo and save it, as the assertions below show.
        activity.getBinding().bottomActions.icon3.performClick();
        activity.getBinding().bottomActions.icon20.performClick();
        await(() -> {
            Bitmap saved = FileOps.decodeImage(photo.getAbsolutePath(), 0);
            // A PNG's pixels are turned: 40 × 20 is saved as 20 × 40.
            return saved != null && saved.getWidth() == 20 && photo.lastModified() == date;
        });
        assertEquals(40, FileOps.decodeImage(photo.getAbsolutePath(), 0).getHeight());
    }

    @Test
    public void rotatedJpegGetsTheTurnInItsExifWithItsDate() throws Exception {
        File dir = folderWith("RotateJpg", 40, 20, 0xFF2E7D32, "a.jpg");
        File photo = new File(dir, "a.jpg");
        long date = 1_600_000_000_000L;
        photo.setLastModified(date);
        ViewPagerActivity activity = open(photo);

        activity.getBinding().bottomActions.icon3.performClick();
        activity.getBinding().bottomActions.icon20.performClick();
        // A JPEG keeps its pixels and gets 90 degrees in its EXIF instead. Reading can fail while
        // the file is being rewritten, so a failure counts as not done yet.
        await(() -> {
            try {
                return new ExifInterface(photo.getAbsolutePath()).getRotationDegrees() == 90 && photo.lastModified() == date;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theFeatureToggleIsSavedAndShowsOrHidesTheBottomActions() throws Exception {
        File dir = folderWith("Pictures", 40, 30, 0xFF2E7D32, "a.jpg");
        ViewPagerActivity activity = open(new File(dir, "a.jpg"));
        // The starting visibility depends on saved settings, so it is read first and the toggle
        // must flip it.
        boolean shown = activity.getBinding().bottomActions.getRoot().getVisibility() == android.view.View.VISIBLE;
        activity.getBinding().toolbar.getMenu().performIdentifierAction(com.simpleapp.gallery.R.id.menu_toggle_bottom_actions, 0);
        // Toggling also marks the feature as enabled.
        assertTrue(ViewBindings.config(activity).getFeatureEnabled());
        assertEquals(!shown, ViewBindings.config(activity).getFeatureOption());
        assertEquals(!shown, activity.getBinding().bottomActions.getRoot().getVisibility() == android.view.View.VISIBLE);
    }
}
