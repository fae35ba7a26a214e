// Stand-in for Compose's FontFamily.Resolver: the typeface a text is measured in.
package fonts;

import android.graphics.Typeface;

public interface FontResolver {
    Typeface resolve();
}
