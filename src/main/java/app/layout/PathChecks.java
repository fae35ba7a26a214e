package app.layout;

import android.content.Context;

/** Checks on paths before the app writes to them. */
public final class PathChecks {
    private PathChecks() {
    }

    /** Whether writing at path needs the user's grant first: it lies on the SD card. */
    public static boolean l(Context context, String path) {
        String sdCard = AppUtils.getConfig(context).getSdCardPath();
        // An empty SD card path means there is no card and nothing needs a grant; the "/" check
        // keeps "/mnt/sd2" from matching "/mnt/sd".
        return !sdCard.isEmpty() && (path.equals(sdCard) || path.startsWith(sdCard + "/"));
    }
}
