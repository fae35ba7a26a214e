// app.keys.CacheKey: Glide's ObjectKey (g4.d_2) under the thumbnail strip's name.
package app.keys;

public class CacheKey extends g4.d_2 {
    public CacheKey(Object object) {
        super(object);
    }
}
