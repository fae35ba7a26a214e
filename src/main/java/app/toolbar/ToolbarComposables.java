package app.toolbar;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;


import java.util.Collections;

import app.layout.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import models.TextContent;

/**
 * The blocked-numbers screen's own composables, called in their compiled form (composer last): the
 * top bar, the selection bar, the switch rows, a number's row, the divider and the list's fixed items.
 */
public final class ToolbarComposables {
    public static final long PRIMARY = ColorKt.Color(0xFF3F51B5);
    public static final long ON_PRIMARY = ColorKt.Color(0xFFFFFFFF);
    public static final long SURFACE = ColorKt.Color(0xFFEEEEEE);
    public static final long TEXT = ColorKt.Color(0xFF212121);
    public static final long SECONDARY_TEXT = ColorKt.Color(0xFF616161);
    public static final long SELECTED = ColorKt.Color(0xFFC5CAE9);
    public static final long NONE = ColorKt.Color(0x00000000);
    public static final long LINE = ColorKt.Color(0xFFBDBDBD);
    public static final long SWITCH_OFF = ColorKt.Color(0xFF9E9E9E);

    /** The list's text when the app may not read the system's blocked numbers. */
    public static final c0.b_2 placeholderItem = new c0.b_2((Function3) (scope, composer, changed) -> {
        U.p_2 c = (U.p_2) composer;
        text(string(com.simpleapp.commons.R.string.blocked_numbers_need_default_app, c), ToolbarModifiers.padding(null, 16, 12), TEXT, 16, c);
        return Unit.INSTANCE;
    }, false, -1473826474);

    /** The list's text when nobody is blocked. */
    public static final c0.b_2 emptyListItem = new c0.b_2((Function3) (scope, composer, changed) -> {
        U.p_2 c = (U.p_2) composer;
        text(string(com.simpleapp.commons.R.string.no_blocked_numbers, c), ToolbarModifiers.padding(null, 16, 12), TEXT, 16, c);
        return Unit.INSTANCE;
    }, false, 1160466380);

    private ToolbarComposables() {
    }

    static String string(int id, U.p_2 composer) {
        return com.bumptech.glide.d_2.o0(id, composer);
    }

    static void text(String text, Object modifier, long color, int sizeSp, U.p_2 composer) {
        R.i1_2.b(text, modifier, color, ViewBindings.textSize(sizeSp), null, null, null, 0L, null, null, 0L, 1, true, 0, 0, null, null,
                composer, 0, 0, 0);
    }

    /** A word that runs onClick when tapped. */
    public static void button(String label, Function0 onClick, long color, U.p_2 composer) {
        text(label, ToolbarModifiers.padding(ToolbarModifiers.clickable(null, onClick), 12, 12), color, 14, composer);
    }

    static void row(Object modifier, Function3 content, U.p_2 composer) {
        RowKt.Row((Modifier) modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), content, composer.real, 0, 0);
    }

    static void column(Object modifier, Function3 content, U.p_2 composer) {
        ColumnKt.Column((Modifier) modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, composer.real, 0, 0);
    }

    /** The bar while no number is selected: back, the title, add, and import / export where they apply. */
    public static void topBar(long containerColor, long contentColor, boolean showImport, boolean showExport, Function0 goBack, Function0 add,
            Function0 importNumbers, Function0 exportNumbers, U.p_2 composer) {
        row(ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(null), containerColor), 4, 4), (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            button(string(com.simpleapp.commons.R.string.back, c), goBack, contentColor, c);
            text(string(com.simpleapp.commons.R.string.manage_blocked_numbers, c), ToolbarModifiers.weight(scope, null, 1f), contentColor, 18, c);
            button(string(com.simpleapp.commons.R.string.add, c), add, contentColor, c);
            if (showImport) {
                button(string(com.simpleapp.commons.R.string.import_blocked_numbers, c), importNumbers, contentColor, c);
            }
            if (showExport) {
                button(string(com.simpleapp.commons.R.string.export_blocked_numbers, c), exportNumbers, contentColor, c);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** The bar while numbers are selected: close, the count, copy (one number), delete, select all (while some are not). */
    public static void selectionBar(int selectedCount, int totalCount, Function0 close, Function0 copy, Function0 delete, Function0 selectAll,
            U.p_2 composer) {
        row(ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(null), SELECTED), 4, 4), (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            button(string(android.R.string.cancel, c), close, TEXT, c);
            text(selectedCount + " / " + totalCount, ToolbarModifiers.weight(scope, null, 1f), TEXT, 18, c);
            if (selectedCount == 1) {
                button(string(com.simpleapp.commons.R.string.copy_number, c), copy, TEXT, c);
            }
            button(string(com.simpleapp.commons.R.string.delete_number, c), delete, TEXT, c);
            if (selectedCount < totalCount) {
                button(string(com.simpleapp.commons.R.string.select_all_numbers, c), selectAll, TEXT, c);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A blocked number: the contact's name over the number (or the number alone), with copy and delete. */
    public static void numberRow(Object modifier, TextContent number, Function1 copy, Function1 delete, boolean selected, U.p_2 composer) {
        Object rowModifier = ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(modifier), selected ? SELECTED : NONE), 16, 4);
        row(rowModifier, (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            boolean named = number.contactName != null && !number.contactName.isEmpty();
            column(ToolbarModifiers.weight(scope, null, 1f), (Function3) (columnScope, columnComposer, columnChanged) -> {
                U.p_2 cc = U.p_2.wrap(columnComposer);
                text(named ? number.contactName : number.number, null, TEXT, 16, cc);
                if (named) {
                    text(number.number, null, SECONDARY_TEXT, 14, cc);
                }
                return Unit.INSTANCE;
            }, c);
            button(string(com.simpleapp.commons.R.string.copy_number, c), () -> copy.invoke(number), PRIMARY, c);
            button(string(com.simpleapp.commons.R.string.delete_number, c), () -> delete.invoke(Collections.singleton(number.id)), PRIMARY, c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A setting's row: icon, label and a switch (a check on it when checkmarks are shown); a tap flips it. */
    public static void switchRow(Object modifier, String label, boolean checked, boolean showCheckmark, t0.g_2 icon, Function1 onCheckedChange,
            U.p_2 composer) {
        Object rowModifier = ToolbarModifiers.padding(ToolbarModifiers.clickable(modifier, () -> onCheckedChange.invoke(!checked)), 16, 8);
        row(rowModifier, (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            ImageKt.Image(icon.painter, null, ToolbarModifiers.size(null, 24, 24), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f,
                    null, c.real, 0, 0);
            text(label, ToolbarModifiers.padding(ToolbarModifiers.weight(scope, null, 1f), 16, 0), TEXT, 16, c);
            BoxKt.Box(ToolbarModifiers.background(ToolbarModifiers.size(null, 40, 20), checked ? PRIMARY : SWITCH_OFF), Alignment.Companion.getCenter(), false,
                    (Function3) (boxScope, boxComposer, boxChanged) -> {
                        if (checked && showCheckmark) {
                            text("\u2713", null, ON_PRIMARY, 12, U.p_2.wrap(boxComposer));
                        }
                        return Unit.INSTANCE;
                    }, c.real, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A thin line across. */
    public static void divider(Object modifier, U.p_2 composer) {
        BoxKt.Box(ToolbarModifiers.background(ToolbarModifiers.height(ToolbarModifiers.fillWidth(modifier), 1), LINE), composer.real, 0);
    }

    /** A list item with one action: kind 4 sets the app as the caller ID app, kind 3 adds a number. */
    public static void actionItem(Function0 action, int kind, U.p_2 composer) {
        int label = kind == 4 ? com.simpleapp.commons.R.string.set_as_default_caller_id_app : com.simpleapp.commons.R.string.add_a_blocked_number;
        button(string(label, composer), action, PRIMARY, composer);
    }
}
