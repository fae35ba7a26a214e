package app.util;

/** Hears the result of a colour dialog: whether a colour was chosen, and the colour. */
public interface ColorCallback {
    /**
     * success is a boxed Boolean and may be null. Unboxing it then throws.
     */
    void onResult(Boolean success, int color);
}
