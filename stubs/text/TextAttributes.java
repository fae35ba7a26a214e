// Stand-in for Compose's TextStyle: a character style (charStyle, a text size in sp when it is a
// Number) and a paragraph style (blockStyle).
package text;

public final class TextAttributes {
    public static final TextAttributes DEFAULT = new TextAttributes(null, BlockStyle.DEFAULT);

    public final Object charStyle;
    public final BlockStyle blockStyle;

    public TextAttributes(Object charStyle, BlockStyle blockStyle) {
        this.charStyle = charStyle;
        this.blockStyle = blockStyle;
    }
}
