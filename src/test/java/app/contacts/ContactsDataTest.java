package app.contacts;

import com.simpleapp.commons.models.contacts.Contact;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.util.SparseArray;

import app.contacts.models.ContactGroup;
import app.contacts.models.ContactSource;
import app.contacts.models.Email;
import app.media.EditTextHelper;
import app.database.schema.RoomSchemaDelegate;
import app.export.PhoneNumberArrayListToken;
import com.google.gson.Gson;
import com.simpleapp.commons.databases.ContactsDatabase;
import com.simpleapp.commons.databases.ContactsDatabase_Impl;
import com.simpleapp.commons.models.PhoneNumber;
import host.TableProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sqlite.SqlDatabase;

/** Contacts data read from a contacts provider, the contacts schema, the list type tokens. */
@RunWith(RobolectricTestRunner.class)
public class ContactsDataTest {
    /**
     * Robolectric's application context, so every resolver call goes to the providers registered
     * in that test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Adds one group row. A null system id is stored as null, which leaves the group a non-system
     * one.
     */
    private void insertGroup(String title, String systemId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("system_id", systemId);
        context.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, values);
    }

    @Test
    public void groupsAreReadSkippingUntitledAndRepeatedSystemGroups() {
        // Registers the table provider under the contacts authority, so the code under test reads
        // these rows and not real device data.
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        insertGroup("Family", null);
        insertGroup("Coworkers", "Coworkers");
        insertGroup(null, null);
        // Row ids run 1 to 5 in insert order. Row 3 has no title and row 4 repeats a title with a
        // system id, so both are skipped. Row 5 repeats "Family" with no system id, so it stays.
        insertGroup("Coworkers", "Coworkers2");
        insertGroup("Family", null);

        List<String> titles = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (Object group : new EditTextHelper(context).getDeviceStoredGroups()) {
            titles.add(((ContactGroup) group).title);
            ids.add(((ContactGroup) group).id);
        }
        assertEquals(List.of("Family", "Coworkers", "Family"), titles);
        // Ids are the provider's row ids, not positions in the result.
        assertEquals(List.of(1L, 2L, 5L), ids);
    }

    /**
     * Takes column and value pairs. An odd count makes the last column read past the array. Values
     * are stored in String form, so 3 becomes "3", and null stays null.
     */
    private void insert(android.net.Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], columnsAndValues[i + 1] == null ? null : String.valueOf(columnsAndValues[i + 1]));
        }
        context.getContentResolver().insert(uri, values);
    }

    @Test
    public void sourcesAreTheAccountsOfRawContactsWithTelegramNamed() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        insert(ContactsContract.RawContacts.CONTENT_URI, "account_name", "anna@example.com", "account_type", "com.google");
        // This duplicate row collapses into the same source, because the result is a set.
        insert(ContactsContract.RawContacts.CONTENT_URI, "account_name", "anna@example.com", "account_type", "com.google");
        insert(ContactsContract.RawContacts.CONTENT_URI, "account_name", "+123", "account_type", "org.telegram.messenger");
        // A null account name and type come back as an empty source ("", "", "").
        insert(ContactsContract.RawContacts.CONTENT_URI, "account_name", null, "account_type", null);

        HashSet sources = new EditTextHelper(context).getDeviceContactSources();
        // The messenger account type gets a fixed display name; other types show the account name.
        assertEquals(new HashSet<>(List.of(new ContactSource("anna@example.com", "com.google", "anna@example.com"),
                new ContactSource("+123", "org.telegram.messenger", "Telegram"), new ContactSource("", "", ""))), sources);
    }

    @Test
    public void membershipsGroupEachContactUnderItsKnownGroups() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        String membership = ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE;
        insertGroup("Family", null);
        insertGroup("Coworkers", null);
        // Contact 3 lists group 2 before group 1. That row order, not the group id, sets the title
        // order below.
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", membership, "contact_id", 3, "data1", 2);
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", membership, "contact_id", 3, "data1", 1);
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", membership, "contact_id", 4, "data1", 9);
        // This row is not a membership, so its data1 of 1 is not read as a group id.
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", "vnd.android.cursor.item/email_v2", "contact_id", 5, "data1", 1);

        EditTextHelper helper = new EditTextHelper(context);
        // Membership rows are matched against the groups already read, so a row naming an unknown
        // group id is dropped.
        SparseArray byContact = helper.getContactGroups(helper.getDeviceStoredGroups());
        // Only contact 3 is present. Contact 4's only group, 9, is unknown, and contact 5 has no
        // membership row.
        assertEquals(1, byContact.size());
        List<String> titles = new ArrayList<>();
        for (Object group : (ArrayList) byContact.get(3)) {
            titles.add(((ContactGroup) group).title);
        }
        assertEquals(List.of("Coworkers", "Family"), titles);
    }

    @Test
    public void contactsAreBuiltFromNameRowsLeavingIgnoredAccountsOut() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        String name = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", name, "raw_contact_id", 1, "contact_id", 11, "account_name", "me",
                "account_type", "com.google", "data2", "Anna", "data3", "Berg", "starred", 1, "photo_uri", "content://photo/1");
        // This account is listed as ignored below in the form "name:type", so raw contact 2 is
        // left out.
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", name, "raw_contact_id", 2, "contact_id", 12, "account_name", "old",
                "account_type", "com.example", "data2", "Carl");
        // An organisation row still yields a contact, but its data2 is not taken as a first name.
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                "raw_contact_id", 3, "contact_id", 13, "account_name", "me", "account_type", "com.google", "data2", "not a name");

        EditTextHelper helper = new EditTextHelper(context);
        // Results are keyed by raw contact id, so the contacts are 1 and 3, not 11 and 13.
        SparseArray contacts = helper.getDeviceContacts(new HashSet<>(List.of("old:com.example")), false);
        assertEquals(2, contacts.size());
        Contact anna = (Contact) contacts.get(1);
        // data2 gives the first name and data3 the surname. The source is the account name.
        assertEquals("Anna Berg me 11 1 content://photo/1", anna.firstName + " " + anna.surname + " " + anna.source + " " + anna.contactId
                + " " + anna.starred + " " + anna.photoUri);
        assertEquals("", ((Contact) contacts.get(3)).firstName);
        // A duplicates scan leaves photo, star and contact id unread.
        Contact again = (Contact) helper.getDeviceContacts(new HashSet<>(), true).get(1);
        assertEquals("Anna 0 0 ", again.firstName + " " + again.starred + " " + again.contactId + " " + again.photoUri);
    }

    /**
     * Adds a relation row: data1 is the value, data2 the type, data3 the label.
     */
    private void insertEntry(int rawContactId, String value, int type, String label) {
        insert(ContactsContract.Data.CONTENT_URI, "mimetype", ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                "raw_contact_id", rawContactId, "data1", value, "data2", type, "data3", label);
    }

    @Test
    public void labelledEntriesTakeTheTypeTheirLabelNamesAndKeepOtherLabels() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        // The value is trimmed. A label on a non-custom type (2) is dropped.
        insertEntry(7, " anna@example.com ", 2, "ignored");
        // A custom label matching the app's assistant string, compared after trimming and ignoring
        // case, becomes type 1 with no label.
        insertEntry(7, "boss@example.com", 0, "  " + context.getString(com.simpleapp.commons.R.string.relation_assistant).toUpperCase() + " ");
        // Any other custom label keeps type 0 and is stored trimmed as "Climbing".
        insertEntry(7, "pal@example.com", 0, " Climbing ");
        // A null value drops the row, so raw contact 8 gets no entry at all.
        insertEntry(8, null, 1, "");

        SparseArray byContact = new EditTextHelper(context).getRelations();

        assertEquals(1, byContact.size());
        List<String> entries = new ArrayList<>();
        for (Object entry : (ArrayList) byContact.get(7)) {
            entries.add(((Email) entry).value + "|" + ((Email) entry).type + "|" + ((Email) entry).label);
        }
        assertEquals(List.of("anna@example.com|2|", "boss@example.com|1|", "pal@example.com|0|Climbing"), entries);
    }

    /**
     * Wraps the open database for the schema delegate, which then checks the tables and indices
     * against the entities.
     */
    private RoomOpenHelper.ValidationResult validate(ContactsDatabase database, SupportSQLiteDatabase db) {
        return new RoomSchemaDelegate((ContactsDatabase_Impl) database).onValidateSchema(new SqlDatabase(db));
    }

    @Test
    public void theContactsSchemaIsCreatedAtVersionFourAndValidated() {
        ContactsDatabase database = ContactsDatabase.getInstance(context);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // A fresh database is created straight at version 4, with no migration run.
        assertEquals(4, db.getVersion());
        assertTrue(validate(database, db).isValid);

        // Removing a single index is enough to fail validation.
        db.execSQL("DROP INDEX `index_groups_id`");
        RoomOpenHelper.ValidationResult result = validate(database, db);
        assertFalse(result.isValid);
        // The failure message starts with the table and entity that no longer match.
        assertTrue(result.expectedFoundMsg.startsWith("groups(com.simpleapp.commons.models.contacts.Group)"));
    }

    @Test
    public void aTokenReadsJsonIntoTheListTypeItNames() {
        // The token carries the element type. Without it Gson would build map objects instead of
        // PhoneNumber items.
        Object numbers = new Gson().fromJson("[{}, {}]", new PhoneNumberArrayListToken().getType());
        assertTrue(numbers instanceof ArrayList);
        assertEquals(2, ((ArrayList) numbers).size());
        // Each "{}" becomes a PhoneNumber with default fields.
        assertTrue(((ArrayList) numbers).get(0) instanceof PhoneNumber);
    }
}
