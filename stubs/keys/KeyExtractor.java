// Stand-in for the key of an item that app.common.MultiHolder (kind 5) counts and compares by.
package keys;

public interface KeyExtractor {
    Object keyOf(Object item);
}
