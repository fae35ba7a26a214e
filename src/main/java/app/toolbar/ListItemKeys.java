package app.toolbar;

import java.util.List;

import kotlin.jvm.functions.Function1;
import models.TextContent;

/** A lazy list's per-index lambda over its entries, by kind. 9: the key of a blocked number (its id); 10: its content type (all rows alike). */
public final class ListItemKeys implements Function1 {
    public final int kind;
    public final List numbers;

    public ListItemKeys(int kind, List numbers) {
        this.kind = kind;
        this.numbers = numbers;
    }

    @Override
    public Object invoke(Object index) {
        // index must lie within numbers. Any kind other than 9 gives null, so every row shares one
        // content type.
        TextContent number = (TextContent) numbers.get(((Number) index).intValue());
        return kind == 9 ? (Object) number.id : null;
    }
}
