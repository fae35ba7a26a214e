// Stand-in for Compose's AnnotatedString helpers: the empty text, the style ranges of a part of a
// text (clipped to it and counted from its start) and whether two ranges meet.
package text;

import java.util.ArrayList;
import java.util.List;

public final class StyledTexts {
    public static final StyledText EMPTY = new StyledText("", null, null, null);

    private StyledTexts() {
    }

    public static List rangesWithin(StyledText text, int start, int end) {
        List result = new ArrayList();
        for (Object item : text.getSpans()) {
            StyledRange range = (StyledRange) item;
            if (intersects(start, end, range.start, range.end)) {
                result.add(new StyledRange(range.item, Math.max(start, range.start) - start, Math.min(end, range.end) - start));
            }
        }
        return result;
    }

    /** True when the ranges overlap, or when an empty one lies inside the other. */
    public static boolean intersects(int start1, int end1, int start2, int end2) {
        if (Math.max(start1, start2) < Math.min(end1, end2)) {
            return true;
        }
        return (start1 == end1 && start2 <= start1 && start1 < end2) || (start2 == end2 && start1 <= start2 && start2 < end1);
    }
}
