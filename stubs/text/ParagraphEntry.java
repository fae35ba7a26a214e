// Stand-in for Compose's ParagraphIntrinsicInfo: one paragraph's intrinsics and its range in the text.
package text;

import platform.PlatformIntrinsics;

public final class ParagraphEntry {
    public final PlatformIntrinsics intrinsics;
    public final int start;
    public final int end;

    public ParagraphEntry(PlatformIntrinsics intrinsics, int start, int end) {
        this.intrinsics = intrinsics;
        this.start = start;
        this.end = end;
    }
}
