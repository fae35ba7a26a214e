package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click of a tapped item, by kind; 26 hands the item to the click callback. */
public final class ItemClickAction implements Function0 {
    public final Function1 onClick;
    public final int kind;
    public final Object item;

    public ItemClickAction(Function1 onClick, int kind, Object item) {
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    /**
     * The item goes to onClick whatever the kind, and onClick's result is returned unchanged.
     */
    @Override
    public Object invoke() {
        return onClick.invoke(item);
    }
}
