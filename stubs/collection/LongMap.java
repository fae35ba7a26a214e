// collection.LongMap: the long-keyed sparse map Compose ui keeps pointer data in (LongSparseArray), under the name the first commit uses.
package collection;

import android.util.LongSparseArray;

public class LongMap extends LongSparseArray<Object> {
}
