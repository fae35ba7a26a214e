// Stand-in for Compose's ParagraphIntrinsics: the narrowest and widest widths a text can be laid
// out in, and whether it holds right-to-left text.
package text;

public interface TextIntrinsics {
    float getMinIntrinsicWidth();

    float getMaxIntrinsicWidth();

    boolean getHasRtl();
}
