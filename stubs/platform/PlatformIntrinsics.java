// Stand-in for Compose's AndroidParagraphIntrinsics: measures one paragraph with a TextPaint in the
// resolved typeface, at the style's size in sp (14 when unset): the max width is the whole line, the
// min width the widest word.
package platform;

import android.text.Layout;
import android.text.TextPaint;

import java.text.Bidi;
import java.util.List;

import text.FontResolver;
import text.TextAttributes;
import text.TextIntrinsics;
import units.ScreenDensity;

public final class PlatformIntrinsics implements TextIntrinsics {
    public final String text;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public PlatformIntrinsics(String text, TextAttributes style, List spans, List placeholders, FontResolver fontResolver,
            ScreenDensity density) {
        this.text = text;
        // Spans and placeholders are ignored here, unlike Compose, whose intrinsics measure the
        // styled text.
        float sp = style.charStyle instanceof Number ? ((Number) style.charStyle).floatValue() : 14f;
        paint.setTextSize(sp * density.fontScale * density.density);
        if (fontResolver != null) {
            paint.setTypeface(fontResolver.resolve());
        }
    }

    @Override
    public float getMinIntrinsicWidth() {
        float widest = 0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }

    @Override
    public float getMaxIntrinsicWidth() {
        return Layout.getDesiredWidth(text, paint);
    }

    @Override
    public boolean getHasRtl() {
        char[] chars = text.toCharArray();
        return Bidi.requiresBidi(chars, 0, chars.length);
    }
}
