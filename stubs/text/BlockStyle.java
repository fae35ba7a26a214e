// Stand-in for Compose's ParagraphStyle: alignment, direction, line height, indent, platform style,
// line height style, line break, hyphens and motion; Integer.MIN_VALUE (or 0 for the line height,
// null for the objects) leaves a value unset, and merge lets the other style's set values win.
package text;

public final class BlockStyle {
    public static final int UNSET = Integer.MIN_VALUE;
    public static final BlockStyle DEFAULT = new BlockStyle(UNSET, UNSET, 0L, null, null, null, UNSET, UNSET, null);

    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final Object indent;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Object motion;

    public BlockStyle(int alignment, int direction, long lineHeight, Object indent, Object platformStyle,
            Object lineHeightStyle, int lineBreak, int hyphens, Object motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    public BlockStyle merge(BlockStyle other) {
        if (other == null) {
            return this;
        }
        // Unlike Compose, which merges both platform styles, the other's platform style replaces
        // this one's outright.
        return new BlockStyle(
                other.alignment != UNSET ? other.alignment : alignment,
                other.direction != UNSET ? other.direction : direction,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.indent != null ? other.indent : indent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != UNSET ? other.lineBreak : lineBreak,
                other.hyphens != UNSET ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }
}
