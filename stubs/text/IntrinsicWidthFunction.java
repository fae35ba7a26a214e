// Stand-in for the lazy width computations of Compose's MultiParagraphIntrinsics (app.media.TaggedHolder
// kind 7): kind 1 the min intrinsic width, kind 0 the max, each the largest over the paragraphs.
package text;

import java.util.List;

import app.media.TaggedHolder;
import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthFunction implements Function0<Float> {
    public final TaggedHolder holder;
    public final int kind;

    public IntrinsicWidthFunction(TaggedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        float width = 0f;
        for (Object item : (List) holder.result) {
            TextIntrinsics intrinsics = ((ParagraphEntry) item).intrinsics;
            width = Math.max(width, kind == 1 ? intrinsics.getMinIntrinsicWidth() : intrinsics.getMaxIntrinsicWidth());
        }
        return width;
    }
}
