package gallery.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

public class NoMediaFlagMapTest {
    @Test
    public void folderFlagsAreKeyedByTheirNomediaFileAndFileFlagsByPath() {
        HashMap<String, Boolean> flags = new HashMap<>();
        // Kind 0 takes a folder and keys it by its .nomedia file, so "/sdcard/Hidden" gives
        // "/sdcard/Hidden/.nomedia". Kind 1 keeps the path as given.
        new NoMediaFlagMap(flags, 0).invoke("/sdcard/Hidden", true);
        new NoMediaFlagMap(flags, 1).invoke("/sdcard/Shown/.nomedia", false);
        assertEquals(Boolean.TRUE, flags.get("/sdcard/Hidden/.nomedia"));
        assertEquals(Boolean.FALSE, flags.get("/sdcard/Shown/.nomedia"));
        assertEquals(2, flags.size());
    }

    @Test
    public void aMissingFlagStoresNothing() {
        HashMap<String, Boolean> flags = new HashMap<>();
        // A null flag throws before anything is put into the map.
        assertThrows(NullPointerException.class, () -> new NoMediaFlagMap(flags, 0).invoke("/sdcard/Hidden", null));
        assertTrue(flags.isEmpty());
    }
}
