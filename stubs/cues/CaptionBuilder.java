// Stand-in for Media3's Cue.Builder as the TTML subtitle fills it: the text gathered for one region
// and the region's placement.
package cues;

import android.text.SpannableStringBuilder;

public final class CaptionBuilder {
    public CharSequence text = new SpannableStringBuilder();
    public float line = -3.4028235E38f;
    public int lineType = Integer.MIN_VALUE;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public float size = -3.4028235E38f;
    public float textSize = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;

    public Caption build() {
        return new Caption(text, null, null, null, line, lineType, lineAnchor, position, Integer.MIN_VALUE, textSizeType,
                textSize, size, -3.4028235E38f, false, -16777216, verticalType, 0f);
    }
}
