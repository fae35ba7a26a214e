package app.media;

import android.content.Context;

/**
 * A merged holder of several shapes. The contacts shape (ContactsLambda 7 and 9 read its context)
 * holds the context that contacts are read through; other areas add their shapes here.
 */
public final class EditTextHelper {
    public final Object context;

    public EditTextHelper(Context context) {
        this.context = context;
    }
}
