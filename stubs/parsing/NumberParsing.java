// Stand-in: Kotlin's String.toLongOrNull under the name the code calls (hands on to kotlin-stdlib).
package parsing;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
