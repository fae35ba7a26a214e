package com.simpleapp.gallery.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.App;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.MediaActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.databases.WidgetsDao;
import com.simpleapp.gallery.models.Directory;
import com.simpleapp.gallery.models.Widget;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import adapters.DirectoryAdapter;
import app.gallery.jobs.MultiActionTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** A folder's launcher shortcut with its cover as icon, and the home-screen folder widgets (configured, then updated). */
@RunWith(RobolectricTestRunner.class)
public class FolderShortcutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File cover(String folderName) throws Exception {
        // The folder goes under the internal storage path, where the folder picker of the widget
        // tests lists it.
        File folder = new File(app.layout.AppUtils.getInternalStoragePath(context), folderName);
        folder.mkdirs();
        File image = new File(folder, "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    /** Runs the main looper until the condition holds (background loads post back to it). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // This runs up to 500 rounds of about 10 ms. Unlike ViewerTestSupport.await, it never
        // fails on timeout, so an unmet condition shows up as the caller's next assertion failing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One more idle runs whatever the last step posted after the condition turned true.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void longPressPinsAShortcutWithTheFolderCover() throws Exception {
        File image = cover("Trips");
        String path = image.getParent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.binding.directoriesGrid;
        DirectoryAdapter adapter = (DirectoryAdapter) grid.getAdapter();
        ArrayList<Directory> dirs = new ArrayList<>();
        // A single folder whose cover is the test image.
        dirs.add(new Directory(null, path, image.getPath(), "Trips", 1, 0L, 0L, 0L, 0, 1, ""));
        adapter.updateDirs(dirs);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the long-press menu must stay the shortcut action; reordering that menu breaks
        // this test.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        // The shortcut is pinned only later, so the test waits for it rather than reading at once.
        await(() -> !manager.getPinnedShortcuts().isEmpty());

        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo shortcut = pinned.get(0);
        assertEquals(path, shortcut.getId());
        assertEquals("Trips", shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("path"));
        // The default here is true, so this passes only if the extra is stored as false.
        assertFalse(intent.getBooleanExtra("show_favorites", true));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Started as the launcher starts it: the viewer on the folder's first medium.
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        await(() -> viewer.getCurrentMedium() != null);
        // The cover is the folder's only file, so it is the first medium.
        assertEquals(image.getPath(), viewer.getCurrentMedium().path);
    }

    @Test
    public void coverLoadsIntoTheIconLayerAndAFailedLoadKeepsItBeforeTheCallback() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // mutate() gives this icon its own drawable state, so loading into it does not change
        // other drawables made from shortcut_folder.
        LayerDrawable icon = (LayerDrawable) context.getDrawable(R.drawable.shortcut_folder).mutate();
        boolean[] called = new boolean[2];
        String image = cover("Pets").getPath();
        // The load runs on a thread of its own and is waited on by idling the main looper, in case
        // it posts back to it.
        Thread load = new Thread(() -> new MultiActionTask(activity, image, icon, (kotlin.jvm.functions.Function0<Object>) () -> called[0] = true, 3).invoke());
        load.start();
        await(() -> !load.isAlive());
        assertTrue(called[0]);
        assertTrue(icon.findDrawableByLayerId(R.id.shortcut_image) instanceof BitmapDrawable);

        LayerDrawable untouched = (LayerDrawable) context.getDrawable(R.drawable.shortcut_folder).mutate();
        // A path with no file: the callback must still run, and the image layer keeps what the
        // resource gave it.
        Thread missing = new Thread(() -> new MultiActionTask(activity, "/nowhere/x.png", untouched, (kotlin.jvm.functions.Function0<Object>) () -> called[1] = true, 3).invoke());
        missing.start();
        await(() -> !missing.isAlive());
        assertTrue(called[1]);
        assertFalse(untouched.findDrawableByLayerId(R.id.shortcut_image) instanceof BitmapDrawable);
    }

    private String coveredFolder(String name) throws Exception {
        File image = cover(name);
        ((App) context).database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO directories (path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value) VALUES (?, ?, ?, 1, 0, 0, 0, 0, 1, '')",
                new Object[]{image.getParent(), image.getPath(), name});
        return image.getParent();
    }

    /** A placed widget; its first update (empty: no folder stored yet) runs here, off the main thread, to its end. */
    private static int placeWidget(AppWidgetManager manager) throws InterruptedException {
        int[] id = new int[1];
        // createWidget runs the provider's first update. It runs on its own thread and is joined,
        // so that update has finished before the test goes on.
        Thread place = new Thread(() -> id[0] = shadowOf(manager).createWidget(FolderWidgetProvider.class, R.layout.widget));
        place.start();
        place.join();
        return id[0];
    }

    private static String label(View widget) {
        return ((TextView) widget.findViewById(R.id.widget_folder_name)).getText().toString();
    }

    /** The widget's configure screen, as the home screen starts it, with the folder picked in its picker. */
    private static WidgetConfigureActivity configure(int widgetId, String folder) throws Exception {
        // Only the widget id is passed, as a home screen does when it starts a configure activity.
        WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        activity.findViewById(R.id.folder_picker_holder).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DirectoryAdapter folders = (DirectoryAdapter) ((RecyclerView) picker.findViewById(R.id.directories_grid)).getAdapter();
        // The picker lists the storage's folders, and stores each with its cover, where the widget update looks.
        await(() -> folders.getItemCount() > 0);
        // The picked folder's name is its last path segment, so ".../Beach" gives "Beach", which
        // the label check below relies on.
        folders.itemClick.invoke(new Directory(null, folder, "", new File(folder).getName(), 1, 0L, 0L, 0L, 0, 1, ""));
        return activity;
    }

    @Test
    public void aConfiguredWidgetShowsItsFolderAndOpensIt() throws Exception {
        String folder = cover("Beach").getParent();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int widgetId = placeWidget(manager);
        WidgetConfigureActivity activity = configure(widgetId, folder);
        assertEquals("Beach", ((TextView) activity.findViewById(R.id.folder_picker_value)).getText().toString());
        activity.findViewById(R.id.config_save).performClick();
        // The update ends with the tap action.
        await(() -> shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_holder).hasOnClickListeners());

        // The configure activity must end with RESULT_OK; a home screen drops a widget whose
        // configuration returns any other result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals("Beach", label(widget));
        widget.findViewById(R.id.widget_holder).performClick();
        // Runs the click's pending start, so getNextStartedActivity sees it.
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(folder, opened.getStringExtra("directory"));
    }

    @Test
    public void theFolderNameSwitchAndTheTextColourReachTheWidget() throws Exception {
        String folder = cover("Lake").getParent();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int widgetId = placeWidget(manager);
        WidgetConfigureActivity activity = configure(widgetId, folder);
        // This click turns the name off; the GONE check below shows the switch starts on for the
        // first widget.
        activity.findViewById(R.id.show_folder_name).performClick();
        activity.findViewById(R.id.config_text_color_holder).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.color_picker_new_hex)).setText("00FF00");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.config_folder_name).getVisibility());
        activity.findViewById(R.id.config_save).performClick();
        await(() -> shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_holder).hasOnClickListeners());
        assertEquals(View.GONE, shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_folder_name).getVisibility());

        // The next widget's switch starts from the saved off; turned on, its name shows in the saved colour.
        int next = placeWidget(manager);
        WidgetConfigureActivity again = configure(next, folder);
        CompoundButton showName = again.findViewById(R.id.show_folder_name);
        assertFalse(showName.isChecked());
        showName.performClick();
        again.findViewById(R.id.config_save).performClick();
        await(() -> shadowOf(manager).getViewFor(next).findViewById(R.id.widget_holder).hasOnClickListeners());
        TextView name = shadowOf(manager).getViewFor(next).findViewById(R.id.widget_folder_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(Color.GREEN, name.getCurrentTextColor());
    }

    @Test
    public void updateSkipsWidgetsWithoutACoverAndIdsWithoutARow() throws Exception {
        String covered = coveredFolder("Hills");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int shown = placeWidget(manager);
        int uncovered = placeWidget(manager);
        int unstored = placeWidget(manager);
        // The rows and the update run off the main thread, as placeWidget's first update does.
        Thread update = new Thread(() -> {
            WidgetsDao widgets = ((App) context).database.getWidgetsDao();
            widgets.insert(new Widget(shown, null, covered));
            // This path has no directories row, so there is no cover to show.
            widgets.insert(new Widget(uncovered, null, "/storage/Empty"));
            new FolderWidgetProvider().onUpdate(context, manager, new int[]{shown, uncovered, unstored});
        });
        update.start();
        await(() -> !update.isAlive());

        assertEquals("Hills", label(shadowOf(manager).getViewFor(shown)));
        // An empty label means the update left these widgets as they were placed.
        assertEquals("", label(shadowOf(manager).getViewFor(uncovered)));
        assertEquals("", label(shadowOf(manager).getViewFor(unstored)));
    }
}
