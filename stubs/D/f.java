// D.f: Compose foundation's LazyListInterval under its compiled name (key, content type and item content of count items).
package D;

import kotlin.jvm.functions.Function1;

public final class f {
    public final Function1 key;
    public final Function1 type;
    public final Object item;

    public f(Function1 key, Function1 type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
