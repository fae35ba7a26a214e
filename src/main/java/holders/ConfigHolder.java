package holders;

/** A context that answers the app's settings (the blocked-numbers export dialog reads them from its context). */
public interface ConfigHolder {
    /**
     * Typed Object; the caller casts it to the settings it reads.
     */
    Object getConfig();
}
