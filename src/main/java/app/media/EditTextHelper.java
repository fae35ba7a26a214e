package app.media;

import android.content.Context;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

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

    /** The emoji shape (DelegatingWrapper kind 27): emoji2's helper over an edit text. */
    public EmojiEditTextHelper emojiHelper;

    public EditTextHelper(EditText editText) {
        this.context = editText.getContext();
        this.emojiHelper = new EmojiEditTextHelper(editText);
    }

    /** Leaves first and second null for the caller to fill; the flag is not used. */
    public EditTextHelper(int kind, boolean unused) {
        this.context = null;
        this.kind = kind;
    }
}
