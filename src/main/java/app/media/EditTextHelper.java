package app.media;

import android.content.Context;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/**
 * A merged holder of several shapes. The contacts shape (ContactsLambda 7 and 9 read its context)
 * holds the context that contacts are read through; other areas add their shapes here.
 */
public final class EditTextHelper {
    public final Object context;

    public EditTextHelper(Context context) {
        this.context = context;
    }

    /** The emoji shape (DelegatingWrapper kind 27): emoji2's helper over an edit text. */
    public EmojiEditTextHelper emojiHelper;

    public EditTextHelper(EditText editText) {
        this.context = editText.getContext();
        this.emojiHelper = new EmojiEditTextHelper(editText);
    }
}
