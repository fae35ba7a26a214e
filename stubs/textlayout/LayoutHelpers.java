// Stand-in for Compose's Layout line lookup with affinity: an offset on a line boundary belongs to
// the line before it when upstream, to the line after it otherwise.
package textlayout;

import android.text.Layout;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && layout.getLineStart(line) == offset) {
            return line - 1;
        }
        return line;
    }
}
