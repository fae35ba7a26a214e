package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.keyboard.KeyboardTask;
import input.InputMethodManagerHolder;
import sqliteframework.FrameworkOpenHelper;

/** Compat parts of the merged classes: content info, keyboard control, the framework database helper. */
@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    /**
     * The source and flag are the platform ContentInfo constants, and the builder is given a
     * plain-text ClipData.
     */
    @Test
    public void contentInfoIsBuiltOverThePlatformOne() {
        ClipData clip = ClipData.newPlainText("label", "pasted");
        ContentInfoData info = new ContentInfoData.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
                .build();

        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        // getClip returns the very ClipData passed to the builder.
        assertSame(clip, info.getClip());
        // toString wraps the platform object's own text, so the format is "ContentInfoCompat{" +
        // platform toString + "}".
        assertEquals("ContentInfoCompat{" + info.toContentInfo() + "}", info.toString());
    }

    @Test
    public void keyboardRequestsAreAppliedTogetherAfterThePost() {
        // The window needs focus before the input method will show a keyboard for the field.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().windowFocusChanged(true).get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        // Runs the pending layout and focus work so the field is attached before the task is made.
        shadowOf(Looper.getMainLooper()).idle();
        KeyboardTask task = new KeyboardTask(new InputMethodManagerHolder(field));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both requests are only posted; nothing changes until the main looper runs them at the
        // next idle.
        task.startInput();
        task.showSoftwareKeyboard();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // Show then hide in one batch: the last one wins.
        task.showSoftwareKeyboard();
        task.hideSoftwareKeyboard();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void openHelperMakesThePlatformHelperOnFirstUseAndKeepsOneWrapper() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper helper = FrameworkOpenHelper.FACTORY.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("compat.db")
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE notes (text TEXT)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
        // Set before the first open, and the opened database reports write-ahead logging as on.
        helper.setWriteAheadLoggingEnabled(true);

        SupportSQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("INSERT INTO notes VALUES (?)", new Object[]{"kept"});
        // Readable and writable return the same wrapper object once the database is open.
        assertSame(database, helper.getReadableDatabase());
        try (Cursor cursor = database.query("SELECT text FROM notes")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(0));
        }
        assertTrue(database.isWriteAheadLoggingEnabled());
        helper.close();
    }
}
