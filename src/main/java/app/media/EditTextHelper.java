package app.media;

import android.content.Context;
import android.view.View;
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

    /** The thumbnail strip's cell shape (kind 28): root is its RelativeLayout, imageView its thumbnail. */
    public Object root;
    public Object imageView;

    public static EditTextHelper bind(View view) {
        View imageView = view.findViewById(com.simpleapp.gallery.R.id.thumbnail_strip_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.simpleapp.gallery.R.id.thumbnail_strip_image)));
        }
        EditTextHelper helper = new EditTextHelper(28, false);
        helper.root = view;
        helper.imageView = imageView;
        return helper;
    }
}
