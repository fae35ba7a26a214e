package app.callback;

/** Hears the answer of the permission message dialog (ComponentHolder kind 19). */
public interface ResultCallback {
    /**
     * granted carries the user's answer: true when the permission was given.
     */
    void onResult(boolean granted);
}
