// Stand-in for Compose's FontFamily.Resolver: the typeface a text is measured in. (Not in a package "fonts": Robolectric reads its fonts from the classpath's fonts/ folder.)
package text;

import android.graphics.Typeface;

public interface FontResolver {
    Typeface resolve();
}
