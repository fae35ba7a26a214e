package gallery.media;

import java.util.HashMap;

/**
 * Records a path-to-flag pair in the shared map; mode decides how the key is formed.
 */
public final class NoMediaFlagMap extends x7.k_2 implements w7.e_2 {
    public final int mode;
    public final HashMap flags;

    public NoMediaFlagMap(HashMap hashMap, int i) {
        super(2);
        this.mode = i;
        this.flags = hashMap;
    }

    @Override
    public final Object j(Object pathValue, Object flagValue) {
        switch (this.mode) {
            case 0: {
                String path = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                // Unboxing throws NullPointerException on a null flag, before anything is stored.
                flag.booleanValue();
                x7.j.e(path, "path");
                // Mode 0 keys the directory's .nomedia file, for example "/a/b" becomes
                // "/a/b/.nomedia".
                String directoryPath = path.concat("/.nomedia");
                this.flags.put(directoryPath, flag);
                return k7.o_2.a;
            }
            // Mode 1 and all other modes store the path exactly as given.
            case 1: {
                String file = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                flag.booleanValue();
                x7.j.e(file, "path");
                this.flags.put(file, flag);
                return k7.o_2.a;
            }
            default: {
                String brush = (String) pathValue;
                Boolean flag = (Boolean) flagValue;
                flag.booleanValue();
                x7.j.e(brush, "path");
                this.flags.put(brush, flag);
                return k7.o_2.a;
            }
        }
    }
}
