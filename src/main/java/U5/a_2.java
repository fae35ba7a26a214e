package U5;

import android.database.Cursor;

/** Helpers of the compiled form (cursor values by column name, ...); other areas add the members they call. */
public final class a_2 {
    private a_2() {
    }

    /** The string in the named column of the current row. */
    public static String G(Cursor cursor, String column) {
        return app.helpers.CursorHelpers.getStringValue(cursor, column);
    }

    /** The int in the named column of the current row. */
    public static int D(Cursor cursor, String column) {
        return app.helpers.CursorHelpers.getIntValue(cursor, column);
    }
}
