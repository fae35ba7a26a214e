package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.flac.FlacExtractor;

import app.extension.ExtensionLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extractor factory's extension loader (ComponentHolder kind 11). */
@RunWith(RobolectricTestRunner.class)
public class ExtensionExtractorTest {
    @Test
    public void extensionExtractorIsBuiltWhenPresentAndAMissingOneIsNotLookedUpAgain() {
        int[] lookups = {0};
        ComponentHolder missing = new ComponentHolder((ExtensionLoader) () -> {
            lookups[0]++;
            throw new ClassNotFoundException("androidx.media3.decoder.flac.FlacLibrary");
        });
        // A missing class yields null. The second call does not look it up again, so the count
        // stays at 1.
        assertNull(missing.createExtractor(0));
        assertNull(missing.createExtractor(0));
        assertEquals(1, lookups[0]);

        // The extractor is built through its int-flags constructor.
        ComponentHolder present = new ComponentHolder((ExtensionLoader) () -> FlacExtractor.class.getConstructor(int.class));
        assertTrue(present.createExtractor(0) instanceof FlacExtractor);

        ComponentHolder failing = new ComponentHolder((ExtensionLoader) () -> {
            lookups[0]++;
            throw new NoSuchMethodException("<init>");
        });
        // Any other lookup failure throws on every call and is not remembered. The count goes from
        // 1 to 3.
        assertThrows(RuntimeException.class, () -> failing.createExtractor(0));
        assertThrows(RuntimeException.class, () -> failing.createExtractor(0));
        assertEquals(3, lookups[0]);
    }
}
