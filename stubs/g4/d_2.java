// g4.d_2: Glide's ObjectKey (a cache signature wrapping one object) under its compiled name; the thumbnail loads key their cache with it.
package g4;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class d_2 implements Key {
    public final Object object;

    public d_2(Object object) {
        // Accepts null, which Glide's ObjectKey rejects at once.
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && object.equals(((d_2) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
