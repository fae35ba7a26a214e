// Stand-in for the marker androidx.collection's sparse arrays put in a removed slot until they compact.
package app.collection;

public final class Sentinels {
    public static final Object DELETED = new Object();

    private Sentinels() {
    }
}
