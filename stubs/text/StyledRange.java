// Stand-in for Compose's AnnotatedString.Range: an item (a style or a placeholder) over start..end.
package text;

public final class StyledRange {
    public final Object item;
    public final int start;
    public final int end;

    public StyledRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
