/*
 * Provides helpers for a documents provider and for activity setup. compareNatural gives a
 * natural-order string comparison by splitting both strings into digit and non-digit runs with
 * nextChunk and isDigit. addAndroidDataFolders makes a listing of the Android folder include data
 * and obb directories; it builds their ids with toAndroidAuthority and fills missing rows using
 * the DOCUMENT_PROJECTION columns. applyInsetsListener installs window inset handling on an
 * activity.
 */
package app.export;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import B1.Z_2;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;

import java.util.WeakHashMap;

public abstract class DocumentsProviderUtils {

    /**
     * Column order used for the synthetic rows that addAndroidDataFolders adds.
     */
    public static final String[] DOCUMENT_PROJECTION = {"document_id", "_display_name", "mime_type", "last_modified", "_size"};

    /**
     * Compares the strings one chunk at a time. Digit runs compare by length first, so "file2"
     * against "file10" gives 1 - 2 = -1 and file2 sorts first; leading zeros count, so "01" sorts
     * after "1". Other runs use case-sensitive compareTo. Two empty strings give 0.
     */
    public static final int compareNatural(String first, String second) {
        String firstChunk;
        String secondChunk;
        int compared;
        int firstChunkLength;
        int result;
        int length = first.length();
        int length2 = second.length();
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            if (firstIndex < length && secondIndex < length2) {
                firstChunk = nextChunk(length, first, firstIndex);
                firstIndex += firstChunk.length();
                secondChunk = nextChunk(length2, second, secondIndex);
                secondIndex += secondChunk.length();
                if (isDigit(firstChunk.charAt(0)) && isDigit(secondChunk.charAt(0))) {
                    firstChunkLength = firstChunk.length();
                    result = firstChunkLength - secondChunk.length();
                    // Digit runs of equal length compare like numbers once their character codes
                    // are checked from left to right.
                    if (result == 0) {
                        int i = 0;
                        while (true) {
                            if (i >= firstChunkLength) {
                                result = 0;
                                break;
                            }
                            result = firstChunk.charAt(i) - secondChunk.charAt(i);
                            if (result != 0) {
                                break;
                            }
                            i++;
                        }
                    }
                    if (result != 0) {
                        return result;
                    }
                } else {
                    compared = firstChunk.compareTo(secondChunk);
                    if (compared == 0) {
                    } else {
                        return compared;
                    }
                }
            } else {
                break;
            }
        }
        // Reached only when one string has run out. Every paired chunk matched, so the shorter
        // string is a prefix of the other: "a" against "a1" gives 1 - 2 = -1.
        return length - length2;
    }

    /**
     * Example: "primary" becomes "primary:Android", and the ids for /data and /obb are built by
     * appending to that result.
     */
    public static final String toAndroidAuthority(String documentId) {
        return documentId + ":Android";
    }

    /**
     * Returns the longest run starting at startCharPosition whose characters are all digits or all
     * non-digits, matching the kind of the first character. startCharPosition must be less than
     * length. Example: "img12a" from index 3 gives "12".
     */
    public static final String nextChunk(int length, String filename, int startCharPosition) {
        StringBuilder result = new StringBuilder();
        char firstChar = filename.charAt(startCharPosition);
        result.append(firstChar);
        int i = startCharPosition + 1;
        if (isDigit(firstChar)) {
            while (i < length) {
                char currentChar = filename.charAt(i);
                if (!isDigit(currentChar)) {
                    break;
                }
                result.append(currentChar);
                i++;
            }
        } else {
            while (i < length) {
                char currentChar = filename.charAt(i);
                if (isDigit(currentChar)) {
                    break;
                }
                result.append(currentChar);
                i++;
            }
        }
        String resultStr = result.toString();
        Intrinsics.checkNotNullExpressionValue(resultStr, "toString(...)");
        return resultStr;
    }

    /**
     * True only for '0' through '9', because ':' is the character right after '9'; other Unicode
     * digits count as non-digits.
     */
    public static final boolean isDigit(char ch) {
        return '0' <= ch && ch < ':';
    }

    /**
     * Registers an InsetsApplier on the decor view so the listener receives the inset values, then
     * sets the navigation bar color to 0, which is fully transparent.
     */
    public static final void applyInsetsListener(
            Activity activity, Function4 listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View rootView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
        InsetsApplier listener2 = new InsetsApplier(listener, rootView);
        WeakHashMap viewMap = Z_2.a;
        B1.M_2.u(rootView, listener2);
        activity.getWindow().setNavigationBarColor(0);
    }

    public static final Cursor addAndroidDataFolders(
            String rootId,
            Uri uri,
            Cursor cursor
    ) {
        Intrinsics.checkNotNullParameter(rootId, "rootDocId");
        String documentId = DocumentsContract.getDocumentId(uri);
        // Only a listing of the Android folder under rootId from the external storage provider is
        // changed; any other URI gets the cursor back untouched.
        if (!Intrinsics.areEqual(uri.getAuthority(), "com.android.externalstorage.documents") || !Intrinsics.areEqual(documentId, toAndroidAuthority(rootId))) {
            return cursor;
        }
        boolean hasData = false;
        boolean hasObb = false;
        try {
            // Stops scanning as soon as both child folders have been seen.
            while (cursor.moveToNext()) {
                String id = U5.a_2.G(cursor, "document_id");
                if (Intrinsics.areEqual(id, toAndroidAuthority(rootId) + "/data")) {
                    hasData = true;
                } else if (Intrinsics.areEqual(id, toAndroidAuthority(rootId) + "/obb")) {
                    hasObb = true;
                }
                if (hasData && hasObb) {
                    break;
                }
            }
        } catch (Throwable th) {
            // The cursor is also moved back before the first row when reading throws, before the
            // exception is rethrown.
            cursor.moveToPosition(-1);
            throw th;
        }
        // Resetting the position lets whoever reads the returned cursor, original or merged, start
        // from its first row.
        cursor.moveToPosition(-1);
        if (hasData && hasObb) {
            return cursor;
        }
        // Only missing folders get rows. For example, rootId "primary" with only
        // primary:Android/data present adds one row for primary:Android/obb. Each added row is a
        // directory with size 0 and the current time.
        MatrixCursor matrixCursor = new MatrixCursor(DOCUMENT_PROJECTION);
        if (!hasData) {
            matrixCursor.newRow()
                    .add("document_id", toAndroidAuthority(rootId) + "/data")
                    .add("_display_name", "data")
                            .add("mime_type", "vnd.android.document/directory")
                            .add("last_modified", System.currentTimeMillis())
                            .add("_size", 0L);
        }
        if (!hasObb) {
            matrixCursor.newRow()
                    .add("document_id", toAndroidAuthority(rootId) + "/obb")
                            .add("_display_name", "obb")
                            .add("mime_type", "vnd.android.document/directory")
                            .add("last_modified", System.currentTimeMillis())
                            .add("_size", 0L);
        }
        // The original rows come first and the synthetic rows follow them.
        return new MergeCursor(new Cursor[]{cursor, matrixCursor});
    }
}
