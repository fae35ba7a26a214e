package app.layout;

import android.content.ContentResolver;
import android.net.Uri;

/** Content resolver helpers of the commons library. */
public final class ContentResolverExtensions {
    private ContentResolverExtensions() {
    }

    /** Tells the observers of the uri that its content changed, so they read it again. */
    public static void refreshUri(ContentResolver contentResolver, Uri uri) {
        // A null observer excludes no one, so every registered observer is told.
        contentResolver.notifyChange(uri, null);
    }
}
