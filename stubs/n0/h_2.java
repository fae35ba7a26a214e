// n0.h_2: Compose's Outline under its compiled name; a stand-in holding a rectangle.
package n0;

import android.graphics.RectF;

public class h_2 {
    public final RectF bounds;

    public h_2(RectF bounds) {
        this.bounds = bounds;
    }
}
