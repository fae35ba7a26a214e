package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsAndDocumentsTest {
    /**
     * Authority of the platform's external storage documents provider.
     */
    static final String AUTHORITY = "com.android.externalstorage.documents";

    @Test
    public void insetsReachListenerWithTopConsumed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> received = new ArrayList<>();
        // The listener gets top, bottom, left, right in that order. Insets.of takes left, top,
        // right, bottom, so it receives [24, 48, 1, 3].
        DocumentsProviderUtils.applyInsetsListener(activity, (top, bottom, left, right) -> {
            received.add(top);
            received.add(bottom);
            received.add(left);
            received.add(right);
            return Unit.INSTANCE;
        });
        View decor = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(1, 24, 3, 48)).build();
        WindowInsetsCompat passedOn = ViewCompat.dispatchApplyWindowInsets(decor, insets);

        assertEquals(List.of(24, 48, 1, 3), received);
        // Top is consumed and comes through as 0. Bottom 48 reaches the views below.
        assertEquals(0, passedOn.getSystemWindowInsetTop());
        assertEquals(48, passedOn.getSystemWindowInsetBottom());
        assertEquals(0, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void androidFolderListingGainsMissingObbRow() {
        Uri uri = DocumentsContract.buildDocumentUri(AUTHORITY, "primary:Android");
        MatrixCursor rows = new MatrixCursor(DocumentsProviderUtils.DOCUMENT_PROJECTION);
        // Columns follow DOCUMENT_PROJECTION: id and display name first, then the mime type.
        rows.addRow(new Object[] {"primary:Android/data", "data", "vnd.android.document/directory", 0L, 0L});

        // Listing "primary:Android" with data but no obb appends an obb row after the existing
        // rows.
        Cursor listed = DocumentsProviderUtils.addAndroidDataFolders("primary", uri, rows);
        assertEquals(2, listed.getCount());
        listed.moveToPosition(1);
        assertEquals("primary:Android/obb", listed.getString(0));
        assertEquals("obb", listed.getString(1));
        listed.close();

        Uri other = DocumentsContract.buildDocumentUri(AUTHORITY, "primary:DCIM");
        // Any other folder returns the very same cursor, unchanged.
        assertSame(rows, DocumentsProviderUtils.addAndroidDataFolders("primary", other, rows));
    }

    @Test
    public void namesCompareInNaturalOrder() {
        // Digit runs compare as numbers, so 9 < 10. Text before them decides first, so "b1" >
        // "a2", and a prefix sorts before its extension.
        assertTrue(DocumentsProviderUtils.compareNatural("img9", "img10") < 0);
        assertTrue(DocumentsProviderUtils.compareNatural("b1", "a2") > 0);
        assertTrue(DocumentsProviderUtils.compareNatural("a1", "a1b") < 0);
    }
}
