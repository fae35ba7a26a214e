package app.toolbar;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.TextContent;

/** A remembered long press of a list row, by kind. 6: starts selecting with the row's blocked number. */
public final class RowLongPress implements Function0 {
    public final TextContent number;
    public final U.Y_2 lastPressed;
    public final U.e0_2 pressedIndex;
    public final List numbers;
    public final U.Y_2 selectedIds;
    public final int kind;

    public RowLongPress(TextContent number, U.Y_2 lastPressed, U.e0_2 pressedIndex, List numbers, U.Y_2 selectedIds, int kind) {
        this.number = number;
        this.lastPressed = lastPressed;
        this.pressedIndex = pressedIndex;
        this.numbers = numbers;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Starts the selection afresh: any earlier selected ids are dropped and only this number's
        // id remains.
        selectedIds.setValue(Collections.singleton(number.id));
        return Unit.INSTANCE;
    }
}
