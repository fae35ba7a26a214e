// Stand-in for Media3's TtmlRegion: where a region's captions go (fractions of the viewport) and
// their text size.
package subtitles;

public final class Region {
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final float width;
    public final float height;
    public final float textSize;
    public final int textSizeType;
    public final int verticalType;

    public Region(float line, int lineType, int lineAnchor, float position, float width, float height, float textSize,
            int textSizeType, int verticalType) {
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.width = width;
        this.height = height;
        this.textSize = textSize;
        this.textSizeType = textSizeType;
        this.verticalType = verticalType;
    }
}
