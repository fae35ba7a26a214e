/*
 * A two-argument callback that records a path-to-Boolean pair in the shared flags map. Mode 0
 * stores the flag under the path with "/.nomedia" appended. Mode 1 and every other mode store it
 * under the path as given. A later call with the same key replaces the earlier flag.
 */
package gallery.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

public final class NoMediaFlagMap extends Lambda implements Function2 {
    public final int mode;
    public final HashMap flags;

    public NoMediaFlagMap(HashMap hashMap, int i) {
        super(2);
        this.mode = i;
        this.flags = hashMap;
    }

    @Override
    public final Object invoke(Object pathValue, Object flagValue) {
        switch (this.mode) {
            case 0: {
                String path = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                // Unboxing throws NullPointerException for a null flag, so null never reaches the
                // map; the same holds in the other two branches.
                flag.booleanValue();
                Intrinsics.checkNotNullParameter(path, "path");
                // For example, "/a/b" becomes the key "/a/b/.nomedia".
                String directoryPath = path.concat("/.nomedia");
                this.flags.put(directoryPath, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                String file = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                flag.booleanValue();
                Intrinsics.checkNotNullParameter(file, "path");
                this.flags.put(file, flag);
                return Unit.INSTANCE;
            }
            default: {
                String brush = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                flag.booleanValue();
                Intrinsics.checkNotNullParameter(brush, "path");
                this.flags.put(brush, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
