package com.simpleapp.gallery.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.gallery.App;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.activities.MainActivity;
import com.simpleapp.gallery.activities.MediaActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;
import com.simpleapp.gallery.models.Directory;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** G12: a folder's launcher shortcut with its cover as icon, and the home-screen folder widgets. */
@RunWith(RobolectricTestRunner.class)
public class FolderShortcutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File cover(String folderName) throws Exception {
        File folder = new File(context.getFilesDir(), folderName);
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
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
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
        dirs.add(new Directory(null, path, image.getPath(), "Trips", 1, 0L, 0L, 0L, 0, 1, ""));
        adapter.updateDirs(dirs);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        await(() -> !manager.getPinnedShortcuts().isEmpty());

        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo shortcut = pinned.get(0);
        assertEquals(path, shortcut.getId());
        assertEquals("Trips", shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("path"));
        assertFalse(intent.getBooleanExtra("show_favorites", true));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void coverLoadsIntoTheIconLayerAndAFailedLoadKeepsItBeforeTheCallback() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayerDrawable icon = (LayerDrawable) context.getDrawable(R.drawable.shortcut_folder).mutate();
        boolean[] called = new boolean[2];
        String image = cover("Pets").getPath();
        Thread load = new Thread(() -> new MultiActionTask(activity, image, icon, (kotlin.jvm.functions.Function0<Object>) () -> called[0] = true, 3).invoke());
        load.start();
        await(() -> !load.isAlive());
        assertTrue(called[0]);
        assertTrue(icon.findDrawableByLayerId(R.id.shortcut_image) instanceof BitmapDrawable);

        LayerDrawable untouched = (LayerDrawable) context.getDrawable(R.drawable.shortcut_folder).mutate();
        Thread missing = new Thread(() -> new MultiActionTask(activity, "/nowhere/x.png", untouched, (kotlin.jvm.functions.Function0<Object>) () -> called[1] = true, 3).invoke());
        missing.start();
        await(() -> !missing.isAlive());
        assertTrue(called[1]);
        assertFalse(untouched.findDrawableByLayerId(R.id.shortcut_image) instanceof BitmapDrawable);
    }

    @Test
    public void updateRedrawsOnlyStoredWidgetsWhoseFolderHasACover() throws Exception {
        File image = cover("Beach");
        String covered = image.getParent();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int shown = shadowOf(manager).createWidget(FolderWidgetProvider.class, R.layout.widget);
        int uncovered = shadowOf(manager).createWidget(FolderWidgetProvider.class, R.layout.widget);
        androidx.sqlite.db.SupportSQLiteDatabase db = ((App) context).database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO widgets (widget_id, folder_path) VALUES (?, ?), (?, ?)", new Object[]{shown, covered, uncovered, "/storage/Empty"});
        db.execSQL("INSERT INTO directories (path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value) VALUES (?, ?, 'Beach', 1, 0, 0, 0, 0, 1, '')",
                new Object[]{covered, image.getPath()});

        Thread update = new Thread(() -> new FolderWidgetProvider().onUpdate(context, manager, new int[]{shown, uncovered, 999}));
        update.start();
        await(() -> !update.isAlive());

        View widget = shadowOf(manager).getViewFor(shown);
        assertEquals("Beach", ((TextView) widget.findViewById(R.id.widget_folder_name)).getText().toString());
        widget.findViewById(R.id.widget_holder).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(covered, opened.getStringExtra("directory"));
        // A folder without a cover leaves its widget as it was.
        assertEquals("", ((TextView) shadowOf(manager).getViewFor(uncovered).findViewById(R.id.widget_folder_name)).getText().toString());
    }
}
