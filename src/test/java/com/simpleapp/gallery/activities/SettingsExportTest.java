package com.simpleapp.gallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.layout.AppUtils;

/** The settings export (C2) on Android 10+: the named file is created by the system (LambdaDispatcher 18) and filled on result 1006. */
@RunWith(RobolectricTestRunner.class)
public class SettingsExportTest {
    @Test
    public void settingsGoIntoTheDocumentTheSystemCreated() throws Exception {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // This setting is turned on beforehand so that its line can be looked for in the written
        // file.
        AppUtils.getConfig(activity).prefs.edit().putBoolean("show_hidden_media", true).apply();
        activity.findViewById(R.id.settings_export_settings_holder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.export_settings_filename)).setText("mine");
        // OK must close the dialog and start the system's document request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        // The typed name gets ".txt" appended to become the suggested title, so "mine" becomes
        // "mine.txt".
        assertEquals("mine.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        // The settings are written only when the result for this request code comes back.
        assertEquals(1006, request.requestCode);

        File document = Files.createTempFile("settings", ".txt").toFile();
        // The result's data points at a real temporary file, so what the app writes can be read
        // back.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        String written = new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8);
        // Each setting is written as a key=value line ending in a newline. The whole text is the
        // failure message.
        assertTrue(written, written.contains("show_hidden_media=true\n"));
        assertEquals(activity.getString(R.string.settings_exported), ShadowToast.getTextOfLatestToast());
    }
}
