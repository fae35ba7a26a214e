// Stand-in name for androidx.collection.SimpleArrayMap, the holder-to-record map of
// app.lifecycle.ComponentHolder kind 6.
package app.collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
