// Stand-in for Compose's AnnotatedString: the text, its character style ranges, its paragraph style
// ranges (blockRanges, may be null) and annotations.
package text;

import java.util.Collections;
import java.util.List;

public final class StyledText {
    public final String text;
    public final List spanRanges;
    public final List blockRanges;
    public final List annotations;

    public StyledText(String text, List spanRanges, List blockRanges, List annotations) {
        this.text = text;
        this.spanRanges = spanRanges;
        this.blockRanges = blockRanges;
        this.annotations = annotations;
    }

    public List getSpans() {
        return spanRanges == null ? Collections.emptyList() : spanRanges;
    }
}
