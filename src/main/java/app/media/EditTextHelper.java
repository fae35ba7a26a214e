package app.media;

import android.content.Context;
import android.provider.ContactsContract;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import app.compose.lambdas.ContactsLambda;
import app.export.ExportLambda;
import app.layout.AppUtils;
import app.layout.ContactsQueryAction;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A merged holder of several shapes. The contacts shape (ContactsLambda 7 and 9 read its context)
 * holds the context that contacts are read through; other areas add their shapes here.
 * The purchase shape (kind 2) builds the product parameters of a purchase flow: first is the
 * product to buy, second the token of its offer.
 */
public final class EditTextHelper {
    public final Object context;
    public int kind;
    public Object first;
    public Object second;

    public EditTextHelper(Context context) {
        this.context = context;
    }

    /** The accounts the device's raw contacts belong to (ContactsLambda 7). */
    public HashSet getDeviceContactSources() {
        HashSet sources = new HashSet();
        // Results go into a HashSet, so equal entries coming from many raw contacts are kept once.
        AppUtils.queryCursor((Context) context, ContactsContract.RawContacts.CONTENT_URI,
                new String[]{"account_name", "account_type"}, null, null, false, new ContactsLambda(this, 7, sources), 0);
        return sources;
    }

    /** The device's contact groups (ContactsQueryAction 1). */
    public ArrayList getDeviceStoredGroups() {
        ArrayList groups = new ArrayList();
        AppUtils.queryCursor((Context) context, ContactsContract.Groups.CONTENT_URI,
                new String[]{"_id", "title", "system_id"}, null, null, false, new ContactsQueryAction(1, groups), 0);
        return groups;
    }

    /** The groups of each contact id, from the group-membership rows (ContactsLambda 8). */
    public SparseArray getContactGroups(ArrayList storedGroups) {
        SparseArray groups = new SparseArray();
        // Only group-membership rows are read. For these rows, data1 holds the row id of the
        // group.
        AppUtils.queryCursor((Context) context, ContactsContract.Data.CONTENT_URI, new String[]{"contact_id", "data1"}, "mimetype = ?",
                new String[]{ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE}, true, new ContactsLambda(storedGroups, 8, groups), 0);
        return groups;
    }

    /** The relations of each raw contact id, a custom label read as the type it names (ContactsLambda 9). */
    public SparseArray getRelations() {
        SparseArray relations = new SparseArray();
        // For a relation row, data1 is the name, data2 the type and data3 the custom label.
        AppUtils.queryCursor((Context) context, ContactsContract.Data.CONTENT_URI, new String[]{"raw_contact_id", "data1", "data2", "data3"},
                "mimetype = ?", new String[]{ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE}, true,
                new ContactsLambda(this, 9, relations), 0);
        return relations;
    }

    /**
     * The device's contacts by raw contact id, from their name and organisation rows (ExportLambda 0);
     * contacts of an ignored account ("name:type") are left out, and a duplicates scan skips photos,
     * stars and ringtones.
     */
    public SparseArray getDeviceContacts(HashSet ignoredContactSources, boolean gettingDuplicates) {
        SparseArray contacts = new SparseArray();
        // One projection serves both mime types, so data2 to data6 mean different fields for
        // organisation rows and name rows.
        String[] projection = {"mimetype", "raw_contact_id", "contact_id", "account_name", "account_type", "data2", "data3", "data4",
                "data5", "data6", "photo_uri", "photo_thumb_uri", "starred", "custom_ringtone"};
        // Organisation rows are read first and name rows second, both into the same array keyed by
        // raw contact id.
        for (String mimetype : new String[]{ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE}) {
            AppUtils.queryCursor((Context) context, ContactsContract.Data.CONTENT_URI, projection, "mimetype = ?", new String[]{mimetype}, true,
                    new ExportLambda(ignoredContactSources, mimetype, gettingDuplicates, contacts, 0), 0);
        }
        return contacts;
    }

    /** The emoji shape (DelegatingWrapper kind 27): emoji2's helper over an edit text. */
    public EmojiEditTextHelper emojiHelper;

    public EditTextHelper(EditText editText) {
        // The context is taken from the edit text, so this shape can still reach resources.
        this.context = editText.getContext();
        this.emojiHelper = new EmojiEditTextHelper(editText);
    }

    /** Leaves first and second null for the caller to fill; the flag is not used. */
    public EditTextHelper(int kind, boolean unused) {
        // This shape has no context, so it is not meant for the contacts queries.
        this.context = null;
        this.kind = kind;
    }

    /** The thumbnail strip's cell shape (kind 28): root is its RelativeLayout, imageView its thumbnail. */
    public Object root;
    public Object imageView;

    /**
     * Throws NullPointerException with the missing id's resource name when the layout has no
     * thumbnail_strip_image.
     */
    public static EditTextHelper bind(View view) {
        View imageView = view.findViewById(com.simpleapp.gallery.R.id.thumbnail_strip_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.simpleapp.gallery.R.id.thumbnail_strip_image)));
        }
        EditTextHelper helper = new EditTextHelper(28, false);
        helper.root = view;
        helper.imageView = imageView;
        return helper;
    }
}
