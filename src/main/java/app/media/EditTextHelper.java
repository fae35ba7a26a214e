package app.media;

import android.content.Context;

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

    /** Leaves first and second null for the caller to fill; the flag is not used. */
    public EditTextHelper(int kind, boolean unused) {
        this.context = null;
        this.kind = kind;
    }
}
