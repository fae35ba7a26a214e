// Stand-in for an entry of Glide's ResourceDecoderRegistry: a decoder from one data class to one
// resource class (app.lifecycle.ComponentHolder getListeners / collectEventTypes).
package app.registry;

public final class Entry {
    public final Class fromClass;
    public final Class toClass;
    public final Object decoder;

    public Entry(Class fromClass, Class toClass, Object decoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.decoder = decoder;
    }
}
