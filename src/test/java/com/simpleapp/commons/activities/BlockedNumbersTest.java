package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.layout.AppUtils;
import host.TableProvider;
import kotlinx.collections.immutable.ExtensionsKt;
import models.TextContent;
import purchase.ActivityCallback;
import purchase.BlockedNumbersEffect;
import references.BoundMethodRef;
import runtime.MutableStateValue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The system's blocked numbers through the screen's parts. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumbersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<String> numbers() {
        List<String> numbers = new ArrayList<>();
        for (Object number : AppUtils.getBlockedNumbers(context)) {
            numbers.add(((TextContent) number).number);
        }
        return numbers;
    }

    private static EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ManageBlockedNumbersActivity start() {
        return Robolectric.buildActivity(ManageBlockedNumbersActivity.class).setup().get();
    }

    @Test
    public void numbersAreAddedReadAndDeletedThroughTheProvider() {
        // The first two go through the app's helper; the third is inserted straight into the
        // provider with its own E.164 form.
        AppUtils.addBlockedNumber(context, "+1 555-0100");
        AppUtils.addBlockedNumber(context, "555*");
        ContentValues values = new ContentValues();
        values.put("original_number", "0170 123");
        values.put("e164_number", "+49170123");
        context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

        ArrayList blocked = AppUtils.getBlockedNumbers(context);
        TextContent first = (TextContent) blocked.get(0);
        // Without an E.164 form the number as entered stands in for it.
        assertEquals("+1 555-0100", first.normalizedNumber);
        // The compared form keeps the leading + and the digits only: "+1 555-0100" gives
        // "+15550100".
        assertEquals("+15550100", first.numberToCompare);
        assertNull(first.contactName);
        TextContent third = (TextContent) blocked.get(2);
        // When an E.164 form is stored, it is the normalized number.
        assertEquals("+49170123", third.normalizedNumber);

        AppUtils.deleteBlockedNumber(context, "555*");
        // Deletion matches the number as entered; the others keep their order.
        assertEquals(List.of("+1 555-0100", "0170 123"), numbers());
    }

    /** Anna's phone "0170 123" (normalized "+49170123") in the sandbox's contacts provider. */
    private void addContactAnna() {
        // Puts a plain table provider under the contacts authority so rows inserted here can be
        // queried back.
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        ContentValues phone = new ContentValues();
        phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // data1 holds the number as entered and data4 its normalized form.
        phone.put("data1", "0170 123");
        phone.put("data4", "+49170123");
        phone.put("display_name", "Anna");
        context.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
    }

    @Test
    public void contactNamesAreFoundByEitherFormOfTheirNumbers() {
        addContactAnna();
        ContentValues email = new ContentValues();
        email.put("mimetype", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        email.put("data1", "12345");
        email.put("display_name", "Ben");
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, email);

        // Both forms of a phone row map to the name, the entered form without its spaces ("0170
        // 123" gives "0170123"); the email row adds nothing.
        assertEquals(java.util.Map.of("0170123", "Anna", "+49170123", "Anna"), AppUtils.getContactNamesByNumber(context));
    }

    @Test
    public void theScreensListPutsNumbersWithAContactNameFirst() throws Exception {
        addContactAnna();
        AppUtils.addBlockedNumber(context, "555-0100");
        ContentValues values = new ContentValues();
        values.put("original_number", "0170 123");
        values.put("e164_number", "+49170123");
        context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);

        app.activities.BlockedNumbersViewModel model = new app.activities.BlockedNumbersViewModel((android.app.Application) context);
        model.refresh();
        // refresh loads on another thread, so the state is polled for up to 10 s until both
        // numbers are there.
        long end = System.currentTimeMillis() + 10000;
        while ((model.blockedNumbers.listState.getValue() == null || model.blockedNumbers.listState.getValue().size() < 2)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List shown = (List) model.blockedNumbers.listState.getValue();
        // Entries with a contact name sort before those without, although this one was inserted
        // later.
        assertEquals("Anna", ((TextContent) shown.get(0)).contactName);
        assertEquals("555-0100", ((TextContent) shown.get(1)).number);
        assertNull(((TextContent) shown.get(1)).contactName);
    }

    @Test
    public void onlyTheDefaultDialerOrSmsAppReadsBlockedNumbers() {
        // Before the app is made the default dialer the check fails.
        assertFalse(AppUtils.canReadBlockedNumbers(context));
        shadowOf(context.getSystemService(TelecomManager.class)).setDefaultDialerPackage(context.getPackageName());
        assertTrue(AppUtils.canReadBlockedNumbers(context));
    }

    @Test
    public void theTwoTogglesAreSaved() {
        ManageBlockedNumbersActivity activity = start();
        // Each toggle is stored on its own, and a later call for the same toggle overrides the
        // earlier one.
        new ActivityCallback(activity, 3).invoke(true);
        new ActivityCallback(activity, 4).invoke(true);
        new ActivityCallback(activity, 3).invoke(false);
        assertFalse(AppUtils.getBaseConfig(context).getBlockUnknownNumbers());
        assertTrue(AppUtils.getBaseConfig(context).getBlockHiddenNumbers());
    }

    /**
     * A fixed-value state holder: writes are dropped, so the effect sees only the list given here.
     */
    private MutableStateValue listState(Object value) {
        return new MutableStateValue() {
            @Override public Object getValue() { return value; }
            @Override public void setValue(Object newValue) { }
            @Override public Object component1() { return value; }
            @Override public kotlin.jvm.functions.Function1<Object, Unit> component2() { return v -> Unit.INSTANCE; }
        };
    }

    @Test
    public void aWildcardEntryAsksToScreenCalls() {
        ManageBlockedNumbersActivity activity = start();
        shadowOf(activity.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        TextContent plain = new TextContent(1, "5550100", "5550100", "5550100", null);
        TextContent wildcard = new TextContent(2, "555*", "555*", "555", null);

        new BlockedNumbersEffect(activity, listState(ExtensionsKt.persistentListOf(plain)), null).invokeSuspend(Unit.INSTANCE);
        // A list without a wildcard entry starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        new BlockedNumbersEffect(activity, listState(ExtensionsKt.persistentListOf(plain, wildcard)), null).invokeSuspend(Unit.INSTANCE);
        // A wildcard entry makes the effect request the call-screening role.
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void numbersAreImportedOnceAndExported() throws Exception {
        ManageBlockedNumbersActivity activity = start();
        AppUtils.addBlockedNumber(context, "456");
        File file = File.createTempFile("blocked", ".txt");
        // Entries split at commas, semicolons and line ends; "456" already exists and the second
        // "123" repeats, so only 123 and 789 are added.
        Files.write(file.toPath(), "123, 456\n789;123\n".getBytes(StandardCharsets.UTF_8));

        new BoundMethodRef(0, activity, ManageBlockedNumbersActivity.class, "tryImportBlockedNumbers", "tryImportBlockedNumbers()V", 0, 11).invoke();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Hands the temp file back as the document the picker chose.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Existing entries come first, then the new ones in file order.
        assertEquals(List.of("456", "123", "789"), numbers());

        // Export (MultiActionTask's last case): the file goes into the folder the dialog shows, which is remembered.
        File folder = Files.createTempDirectory("export").toFile();
        AppUtils.getConfig(context).prefs.edit().putString("last_blocked_numbers_export_path", folder.getPath()).apply();
        new BoundMethodRef(0, activity, ManageBlockedNumbersActivity.class, "tryExportBlockedNumbers", "tryExportBlockedNumbers()V", 0, 12).invoke();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText filename = editText(dialog.getWindow().getDecorView());
        filename.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("an empty name keeps the dialog open", dialog.isShowing());
        filename.setText("numbers");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // Numbers are joined by commas with no trailing line end, and ".txt" is appended to the
        // typed name.
        assertEquals("456,123,789", new String(Files.readAllBytes(new File(folder, "numbers.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals(folder.getPath(), AppUtils.getConfig(context).prefs.getString("last_blocked_numbers_export_path", null));
    }
}
