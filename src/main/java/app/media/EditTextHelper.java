package app.media;

/**
 * A holder whose use is chosen by kind. Kind 2 builds the product parameters of a purchase flow:
 * first is the product to buy, second the token of its offer.
 */
public final class EditTextHelper {
    public final int kind;
    public Object first;
    public Object second;

    /** Leaves first and second null for the caller to fill; the flag is not used. */
    public EditTextHelper(int kind, boolean unused) {
        this.kind = kind;
    }
}
