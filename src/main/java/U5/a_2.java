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

    /** A byte count as people read it, e.g. "1.5 MB". */
    public static String v(long size) {
        // Zero and negative sizes both read "0 B".
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        // The group is the power of 1024, capped at TB. For example, 1536 gives group 1 and shows
        // "1.5 kB".
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new java.text.DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** A horizontal divider line (Material 3's HorizontalDivider; app.toolbar.ToolbarComposables.divider). */
    public static void c(Object modifier, long color, float thickness, U.p_2 composer, int changed, int mask) {
        app.toolbar.ToolbarComposables.divider(modifier, composer);
    }
}
