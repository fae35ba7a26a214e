package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.config.AppConfig;
import app.layout.AppUtils;
import com.simpleapp.gallery.activities.MainActivity;

import java.util.Arrays;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomizationSettingsTest {
    @Test
    public void settingsSetInTheAppSurviveAnActivityRestartAndFlowsReportChanges() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppConfig config = AppUtils.getConfig(controller.get());
        config.setTextColor(Color.RED);
        config.setSorting(4);
        config.setIsGlobalThemeEnabled(true);

        // Recreating the activity makes the values below come from stored preferences, not from
        // the old config object.
        controller.recreate();
        AppConfig restarted = AppUtils.getConfig(controller.get());
        assertEquals(Color.RED, restarted.getTextColor());
        // The value stored by setSorting is read back through getSortOrder.
        assertEquals(4, restarted.getSortOrder());
        assertTrue(restarted.prefs.getBoolean("is_global_theme_enabled", false));

        // The flow's next value after the preference changes: collecting starts first, the write
        // runs once the flow listens.
        Object next = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Object first = FlowKt.first(restarted.getBlockUnknownNumbersFlow(), continuation);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (inner, innerContinuation) -> {
                restarted.prefs.edit().putBoolean(SettingsKeysKt.BLOCK_UNKNOWN_NUMBERS, true).apply();
                return Unit.INSTANCE;
            });
            return first;
        });
        // The flow gives the value written after collecting began, not the earlier false.
        assertEquals(Boolean.TRUE, next);
    }

    @Test
    public void startingAScreenRefreshesTheSdCardPathAndDropsItsTreeUriWhenItChanged() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        // The device has no SD card: a stored path from before is replaced and its access uri dropped.
        config.setSdCardPath("/storage/1234-5678");
        config.setTreeUri("content://com.android.externalstorage.documents/tree/1234-5678%3A");
        // Starting another screen runs the SD card check.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("", config.getSdCardPath());
        assertEquals("", config.getTreeUri());
        // Unchanged path: the uri stays.
        config.setTreeUri("content://kept");
        // The stored path is now "" and still matches the device, so the uri stays.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("content://kept", config.getTreeUri());
    }

    @Test
    public void storedValuesWinOverDefaultsAndFolderSortingFallsBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        // An SD card path stored as "" stays "": the default is looked up only while the key is absent.
        config.setSdCardPath("");
        assertEquals("", config.getSdCardPath());
        // Folders without their own order use the global one; the key ignores the path's case.
        config.setSorting(2);
        // There is no key for this folder yet, so the global order 2 is used.
        assertEquals(2, config.getSortFolder("/Pictures/A"));
        // The per-folder key is "sort_folder_" plus the lowercased path.
        config.prefs.edit().putInt("sort_folder_/pictures/a", 1025).apply();
        assertEquals(1025, config.getSortFolder("/PICTURES/a"));
        // The modified-icon flag follows the stored icon colour.
        config.setAppIconColor(0);
        // Colour 0 stores false, while Color.BLUE below stores true.
        assertFalse(config.prefs.getBoolean("is_using_modified_app_icon", true));
        config.setAppIconColor(Color.BLUE);
        assertTrue(config.prefs.getBoolean("is_using_modified_app_icon", false));
        // A folder is protected once a protection type is stored for it; a stored date format wins over the system's.
        assertFalse(config.isProtectedFolder("/Pictures/A"));
        // Type 0 still counts as protected: only the key's presence matters.
        config.prefs.edit().putInt("protected_folder_type_/Pictures/A", 0).apply();
        assertTrue(config.isProtectedFolder("/Pictures/A"));
        config.prefs.edit().putString("date_format", "yyyy-MM-dd").apply();
        assertEquals("yyyy-MM-dd", config.getDateFormat());
        // Five default recent colours, then the stored list, one colour per line.
        assertEquals(5, config.getColorPickerRecentColors().size());
        // "1\n2" reads back as [1, 2].
        config.prefs.edit().putString("color_picker_recent_colors", "1\n2").apply();
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(config.getColorPickerRecentColors()));
    }

    @Test
    public void storagePathsDefaultToTheDeviceAndNameTheRootAPathLiesOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig config = AppUtils.getConfig(activity);
        // Without a stored value the internal path is the device's primary storage.
        assertEquals(android.os.Environment.getExternalStorageDirectory().getAbsolutePath(), config.getInternalStoragePath());
        config.prefs.edit().putString("internal_storage_path", "/storage/emulated/0").apply();
        config.setSdCardPath("/storage/1234-5678");
        // The trailing slash is dropped. "/storage/emulated/0/Pictures/" becomes
        // "Internal/Pictures".
        assertEquals("Internal/Pictures", app.layout.StorageUtils.humanizePath(activity, "/storage/emulated/0/Pictures/"));
        assertEquals("SD card/DCIM", app.layout.StorageUtils.humanizePath(activity, "/storage/1234-5678/DCIM"));
        // A root's name is only given to paths inside it, not to a sibling sharing its prefix.
        assertEquals("/storage/1234-56789/DCIM", app.layout.StorageUtils.humanizePath(activity, "/storage/1234-56789/DCIM"));
    }
}
