package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.provider.ContactsContract;

import androidx.room.Room;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.util.SparseArray;

import app.compose.lambdas.ContactsLambda;
import app.contacts.models.ContactGroup;
import app.contacts.models.Email;
import app.media.EditTextHelper;
import app.database.schema.RoomSchemaDelegate;
import app.export.PhoneNumberArrayListToken;
import app.layout.AppUtils;
import app.layout.ContactsQueryAction;
import com.google.gson.Gson;
import com.simpleapp.commons.databases.ContactsDatabase;
import com.simpleapp.commons.databases.ContactsDatabase_Impl;
import com.simpleapp.commons.models.PhoneNumber;
import host.TableProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sqlite.SqlDatabase;

/** K1: contacts data read from a contacts provider, the contacts schema, the list type tokens. */
@RunWith(RobolectricTestRunner.class)
public class ContactsDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void insertGroup(String title, String systemId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("system_id", systemId);
        context.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, values);
    }

    @Test
    public void groupsAreReadSkippingUntitledAndRepeatedSystemGroups() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        insertGroup("Family", null);
        insertGroup("Coworkers", "Coworkers");
        insertGroup(null, null);
        insertGroup("Coworkers", "Coworkers2");
        insertGroup("Family", null);

        ArrayList groups = new ArrayList();
        AppUtils.queryCursor(context, ContactsContract.Groups.CONTENT_URI, new String[]{"_id", "title", "system_id"}, null, null,
                false, new ContactsQueryAction(1, groups), 0);

        List<String> titles = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (Object group : groups) {
            titles.add(((ContactGroup) group).title);
            ids.add(((ContactGroup) group).id);
        }
        assertEquals(List.of("Family", "Coworkers", "Family"), titles);
        assertEquals(List.of(1L, 2L, 5L), ids);
    }

    private void insertEntry(int rawContactId, String value, int type, String label) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawContactId);
        values.put("data1", value);
        values.put("data2", type);
        values.put("data3", label);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }

    @Test
    public void labelledEntriesTakeTheTypeTheirLabelNamesAndKeepOtherLabels() {
        Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        insertEntry(7, " anna@example.com ", 2, "ignored");
        insertEntry(7, "boss@example.com", 0, "  " + context.getString(com.simpleapp.commons.R.string.relation_assistant).toUpperCase() + " ");
        insertEntry(7, "pal@example.com", 0, " Climbing ");
        insertEntry(8, null, 1, "");

        SparseArray byContact = new SparseArray();
        AppUtils.queryCursor(context, ContactsContract.Data.CONTENT_URI, new String[]{"raw_contact_id", "data1", "data2", "data3"}, null, null,
                false, new ContactsLambda(new EditTextHelper(context), 9, byContact), 0);

        assertEquals(1, byContact.size());
        List<String> entries = new ArrayList<>();
        for (Object entry : (ArrayList) byContact.get(7)) {
            entries.add(((Email) entry).value + "|" + ((Email) entry).type + "|" + ((Email) entry).label);
        }
        assertEquals(List.of("anna@example.com|2|", "boss@example.com|1|", "pal@example.com|0|Climbing"), entries);
    }

    private RoomOpenHelper.ValidationResult validate(ContactsDatabase database, SupportSQLiteDatabase db) {
        return new RoomSchemaDelegate((ContactsDatabase_Impl) database).onValidateSchema(new SqlDatabase(db));
    }

    @Test
    public void theContactsSchemaIsCreatedAtVersionFourAndValidated() {
        ContactsDatabase database = Room.databaseBuilder(context, ContactsDatabase.class, "local_contacts.db").build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(4, db.getVersion());
        assertTrue(validate(database, db).isValid);

        db.execSQL("DROP INDEX `index_groups_id`");
        RoomOpenHelper.ValidationResult result = validate(database, db);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg.startsWith("groups(com.simpleapp.commons.models.contacts.Group)"));
    }

    @Test
    public void aTokenReadsJsonIntoTheListTypeItNames() {
        Object numbers = new Gson().fromJson("[{}, {}]", new PhoneNumberArrayListToken().getType());
        assertTrue(numbers instanceof ArrayList);
        assertEquals(2, ((ArrayList) numbers).size());
        assertTrue(((ArrayList) numbers).get(0) instanceof PhoneNumber);
    }
}
