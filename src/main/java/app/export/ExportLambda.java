/*
 * A one-argument function whose branch value selects one of six unrelated callbacks, each reading
 * its inputs from the owner, source, sink and flag fields set at construction. The two general
 * constructors let callers choose any branch, while the two dedicated constructors fix branch 3
 * and branch 5. Depending on branch, invoke builds a contact from a contacts cursor row, notifies
 * a list of listeners, saves a bitmap to an output stream, handles a chosen folder in the viewer,
 * picks a path for a controller, or draws content with optional mirroring.
 */
package app.export;

import com.simpleapp.commons.models.contacts.Contact;
import com.simpleapp.commons.models.contacts.Organization;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.controllers.PathPickedCallback;
import app.callbacks.ViewPagerController;
import app.layout.PathChecks;

import D0.P;

import U.Y_2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.simpleapp.gallery.activities.EditActivity;
import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ExportLambda extends Lambda implements Function1 {

    /**
     * Chooses the case that invoke runs: 0 to 4 each have their own case, and any other value runs
     * the drawing case.
     */
    public final int branch;

    /**
     * For branches 0 to 5 in turn: the ignored-account key set, the listener list, an
     * EditActivity, a ViewPagerActivity, the candidate path list, or a Function0 condition.
     */
    public final Object owner;

    /**
     * For branches 0 to 5 in turn: the row mimetype string, the selected listener, a File, the
     * source path, a ViewPagerController, or an n0.h_2.
     */
    public final Object source;

    /**
     * For branches 0 to 5 in turn: the SparseArray receiving contacts, a Y_2, a Bitmap, a path
     * list, a path list, or an n0.m_2.
     */
    public final Object sink;

    /**
     * Branch 0 skips the photo and metadata columns when it is set; branches 1, 2 and 4 pass it
     * on; branch 3 skips its background step when it is set; branch 5 mirrors the drawing when it
     * is set.
     */
    public final boolean flag;

    /**
     * Takes flag before sinkValue, which is the reverse of the next constructor's order.
     */
    public ExportLambda(AbstractCollection abstractCollection,
                        Object sourceValue,
                        boolean flag,
                        Object sinkValue,
                        int branch) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.branch = branch;
        this.owner = abstractCollection;
        this.source = sourceValue;
        this.flag = flag;
        this.sink = sinkValue;
    }

    public ExportLambda(Object ownerValue, Object sourceValue, Object sinkValue, boolean flag, int branch) {
        super(1);
        this.branch = branch;
        this.owner = ownerValue;
        this.source = sourceValue;
        this.sink = sinkValue;
        this.flag = flag;
    }

    public ExportLambda(String path,
                        ViewPagerActivity act,
                        boolean flag,
                        ArrayList arrayList) {
        super(1);
        this.branch  = 3;
        this.source = path;
        this.owner  = act;
        this.flag    = flag;
        this.sink     = arrayList;
    }

    public ExportLambda(Function0 condition,
                        boolean flag,
                        n0.h_2 primary,
                        n0.m_2 secondary) {
        super(1);
        this.branch  = 5;
        this.owner  = condition;
        this.flag    = flag;
        this.source     = primary;
        this.sink    = secondary;
    }

    /**
     * The type obj must have depends on branch. Every branch returns Unit.INSTANCE.
     */
    @Override public final Object invoke(final Object obj) {
        switch (this.branch) {
            case 0 -> {
                // Builds a contact from the cursor row unless its account is ignored
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // A null account name becomes empty and a null type adds nothing, so name "phone"
                // with no type gives the key "phone:". Rows whose key is in the owner set are
                // skipped.
                String accountName = U5.a_2.G(cursor, "account_name");
                if (accountName == null) {
                    accountName = "";
                }
                String accountType = U5.a_2.G(cursor, "account_type");
                String accountKey = accountName + ":" + (accountType == null ? "" : accountType);
                if (!((HashSet) owner).contains(accountKey)) {
                    int rawId = U5.a_2.D(cursor, "raw_contact_id");
                    String prefix;
                    String firstName;
                    String middleName;
                    String surname;
                    String suffix;
                    // Only rows of the structured-name mimetype carry name parts, taken from
                    // data4, data2, data5, data3 and data6; any other mimetype leaves all five
                    // empty.
                    if (Intrinsics.areEqual((String) source, "vnd.android.cursor.item/name")) {
                        String prefix3 = U5.a_2.G(cursor, "data4");
                        if (prefix3 == null) {
                            prefix3 = "";
                        }
                        String first2 = U5.a_2.G(cursor, "data2");
                        if (first2 == null) {
                            first2 = "";
                        }
                        String middle2 = U5.a_2.G(cursor, "data5");
                        if (middle2 == null) {
                            middle2 = "";
                        }
                        String surname2 = U5.a_2.G(cursor, "data3");
                        if (surname2 == null) {
                            surname2 = "";
                        }
                        String suffix2 = U5.a_2.G(cursor, "data6");
                        if (suffix2 == null) {
                            suffix2 = "";
                        }
                        prefix = prefix3;
                        firstName = first2;
                        middleName = middle2;
                        surname = surname2;
                        suffix = suffix2;
                    } else {
                        prefix = "";
                        firstName = "";
                        middleName = "";
                        surname = "";
                        suffix = "";
                    }
                    String photoUri;
                    int starred;
                    int contactId;
                    String thumbnailUri;
                    String customRingtone;
                    // With flag set, the photo, starred, contact id, thumbnail and ringtone
                    // columns are not read: zeros and empty strings are used instead and the
                    // ringtone stays null.
                    if (!flag) {
                        photoUri = U5.a_2.G(cursor, "photo_uri");
                        if (photoUri == null) {
                            photoUri = "";
                        }
                        starred = U5.a_2.D(cursor, "starred");
                        contactId = U5.a_2.D(cursor, "contact_id");
                        String thumb = U5.a_2.G(cursor, "photo_thumb_uri");
                        thumbnailUri = thumb != null ? thumb : "";
                        customRingtone = U5.a_2.G(cursor, "custom_ringtone");
                    } else {
                        starred = 0;
                        contactId = 0;
                        photoUri = "";
                        thumbnailUri = "";
                        customRingtone = null;
                    }
                    // Every detail list and the organization start empty, so the contact holds
                    // only fields from this row.
                    ArrayList phoneNumbers = new ArrayList<>();
                    ArrayList emails = new ArrayList<>();
                    ArrayList addresses = new ArrayList<>();
                    ArrayList events = new ArrayList<>();
                    ArrayList groups = new ArrayList<>();
                    Organization organization = new Organization("", "");
                    ArrayList websites = new ArrayList<>();
                    ArrayList ims = new ArrayList<>();
                    ArrayList relations = new ArrayList<>();
                    // The raw id is the sparse-array key, so a later row with the same raw id
                    // replaces the earlier contact.
                    Contact contact = new Contact(
                            rawId,
                            prefix,
                            firstName,
                            middleName,
                            surname,
                            suffix,
                            "",
                            photoUri,
                            phoneNumbers,
                            emails,
                            addresses,
                            events,
                            accountName,
                            starred,
                            contactId,
                            thumbnailUri,
                            null,
                            "",
                            groups,
                            organization,
                            websites,
                            ims,
                            relations,
                            (String) source,
                            customRingtone
                    );
                    ((SparseArray)sink).put(rawId, contact);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Notifies every listener except the selected one, which is notified last
                final P target = (P) obj;
                // Listeners are compared by reference. The selected one is skipped in the loop and
                // called after all others, or not at all when source is null, and every call gets
                // the same flag.
                List objList = ((List)owner);
                int size = objList.size();
                D.r_2 selected = (D.r_2) source;
                for (int index = 0; index < size; index++) {
                    D.r_2 listener = (D.r_2) objList.get(index);
                    if (listener != selected) {
                        listener.c(target, flag);
                    }
                }
                if (selected != null) {
                    selected.c(target, flag);
                }
                Y_2 fragmentServices = (Y_2) sink;
                fragmentServices.getValue();
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Saves the bitmap to the opened stream, or shows an error message without one
                OutputStream os = (OutputStream) obj;
                final EditActivity act = ((EditActivity)owner);
                // A null stream takes the message path, so K0 is only ever called with an open
                // stream.
                if (os != null) {
                    EditActivity.K0((EditActivity) act, (File)source, (Bitmap)sink, os, (boolean)flag);
                } else {
                    app.layout.AppUtils.C1(act, 2131952331, 0);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Builds the path inside the chosen folder, rescans it and refreshes the view
                String folder = (String) obj;
                Intrinsics.checkNotNullParameter(folder, "it");
                // The new path is the chosen folder and the file name taken from source, joined
                // with a slash.
                String compositePath = folder + "/" + app.text.ImageHeaderParsers.getFilenameFromPath((String)source);
                // d1 receives a one-element list holding the new path together with a
                // RescanCallback built for that same path.
                app.layout.ViewBindings.d1(
                    (ViewPagerActivity) owner,
                    CollectionsKt.arrayListOf(new String[]{compositePath}),
                    new app.gallery.actions.RescanCallback(
                        (ViewPagerActivity) owner,
                        compositePath,
                        0
                    )
                );
                app.layout.ViewBindings.c0(
                    (ViewPagerActivity) owner
                ).d1("");
                // When flag is false, the activity's c1(false) is called and A.l_2 runs through
                // BackgroundTasks with the sink list and the chosen folder; a true flag skips
                // both.
                if (!flag) {
                    final ViewPagerActivity act = (ViewPagerActivity) owner;
                    act.c1(false);
                    ArrayList<String> list = (ArrayList<String>) sink;
                    BackgroundTasks.a(new A.l_2(list, folder, act, 19));
                }

                return Unit.INSTANCE;
            }
            case 4 -> {
                // Uses the first path that passes the check, or else the controller's own path
                if (((Boolean) obj).booleanValue()) {
                    Iterator iterator = ((ArrayList) owner).iterator();
                    ViewPagerController viewPagerController = (ViewPagerController) source;
                    String matchingPath = null;
                    while (iterator.hasNext()) {
                        String candidate = (String) iterator.next();
                        // The first candidate that PathChecks.l accepts wins, and later candidates
                        // are not checked.
                        if (PathChecks.l(viewPagerController.d, candidate)) {
                            matchingPath = candidate;
                            break;
                        }
                    }

                    String libDir2 = matchingPath;
                    // Falls back to the controller's C(); if that is also null, no callback is
                    // started.
                    if (libDir2 == null) {
                        libDir2 = viewPagerController.C();
                    }
                    if (libDir2 != null) {
                        viewPagerController.d.c0(libDir2, new PathPickedCallback(viewPagerController, (ArrayList) sink, flag, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            default -> {
                // Draws the content, scaled by -1 horizontally while the flag is set
                final F0.I_2 nodeInfo = (F0.I_2) obj;
                // c() runs before the condition, so it happens even when the owner condition
                // returns false and drawing is skipped.
                nodeInfo.c();
                if (!((Boolean)((Function0)owner).invoke()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                // The renderer's Q() value goes to G together with the scale -1, 1. The call to
                // n() is matched by j() in finally, and the value read from I() is written back
                // through Y, so the change made for G does not last past this call even when f
                // throws.
                if (flag) {
                    p0.b_2 renderer = nodeInfo.s;
                    long time = renderer.Q();
                    R6.i media = renderer.t;
                    long mediaTime = media.I();
                    media.v().n();
                    try {
                        ((com.google.android.material.datepicker.i) media.t).G(-1f, 1f, time);
                        p0.d_2.f(nodeInfo, (n0.h_2)source, (n0.m_2)sink);
                    } finally {
                        media.v().j();
                        media.Y(mediaTime);
                    }
                } else {
                    p0.d_2.f(nodeInfo, (n0.h_2)source, (n0.m_2)sink);
                }
                return Unit.INSTANCE;
            }
        }

    }

}
