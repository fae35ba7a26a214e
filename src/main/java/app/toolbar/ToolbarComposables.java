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

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;

import app.callbacks.DispatchLambda;
import app.compose.dialogs.ComposeContent;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import models.TextContent;

/**
 * The blocked-numbers screen's own composables, called in their compiled form (composer last): the
 * top bar, the selection bar, the switch rows, a number's row, the divider, the list's fixed items and the
 * number dialog.
 */
public final class ToolbarComposables {
    /**
     * Colours are 0xAARRGGBB; NONE has zero alpha and draws nothing, the background of an
     * unselected row.
     */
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

    /**
     * Every label and title on the screen goes through here, its size given in sp.
     */
    static void text(String text, Object modifier, long color, int sizeSp, U.p_2 composer) {
        R.i1_2.b(text, modifier, color, ViewBindings.textSize(sizeSp), null, null, null, 0L, null, null, 0L, 1, true, 0, 0, null, null,
                composer, 0, 0, 0);
    }

    /** A word that runs onClick when tapped. */
    public static void button(String label, Function0 onClick, long color, U.p_2 composer) {
        // The padding sits outside clickable, so tapping inside the 12 around the word does not
        // run onClick.
        text(label, ToolbarModifiers.padding(ToolbarModifiers.clickable(null, onClick), 12, 12), color, 14, composer);
    }

    static void row(Object modifier, Function3 content, U.p_2 composer) {
        // Children line up from the start and are centred vertically.
        RowKt.Row(g0.ModifierNamesKt.unwrap(modifier), Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), content, composer.real, 0, 0);
    }

    static void column(Object modifier, Function3 content, U.p_2 composer) {
        ColumnKt.Column(g0.ModifierNamesKt.unwrap(modifier), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), content, composer.real, 0, 0);
    }

    /** The bar while no number is selected: back, the title, add, and import / export where they apply. */
    public static void topBar(long containerColor, long contentColor, boolean showImport, boolean showExport, Function0 goBack, Function0 add,
            Function0 importNumbers, Function0 exportNumbers, U.p_2 composer) {
        // The background comes before the padding, so the colour also fills the 4 of padding
        // around the buttons.
        row(ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(null), containerColor), 4, 4), (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            button(string(com.simpleapp.commons.R.string.back, c), goBack, contentColor, c);
            // Weight 1 gives the title all the leftover width, pushing the buttons after it to the
            // end.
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

    /** An info screen's top bar: back and the screen's title, in the colours the top bar flags choose for its icon and title. */
    public static void titleBar(String title, Function0 goBack, long iconColor, long titleColor, U.p_2 composer) {
        row(ToolbarModifiers.padding(ToolbarModifiers.fillWidth(null), 4, 4), (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            button(string(com.simpleapp.commons.R.string.back, c), goBack, iconColor, c);
            text(title, ToolbarModifiers.weight(scope, null, 1f), titleColor, 18, c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The bar while numbers are selected: close, the count, copy (one number), delete, select all (while some are not). */
    public static void selectionBar(int selectedCount, int totalCount, Function0 close, Function0 copy, Function0 delete, Function0 selectAll,
            U.p_2 composer) {
        row(ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(null), SELECTED), 4, 4), (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            button(string(android.R.string.cancel, c), close, TEXT, c);
            // With 2 of 5 selected this reads "2 / 5".
            text(selectedCount + " / " + totalCount, ToolbarModifiers.weight(scope, null, 1f), TEXT, 18, c);
            // Copy shows only when exactly one number is selected; with several selected it is
            // hidden.
            if (selectedCount == 1) {
                button(string(com.simpleapp.commons.R.string.copy_number, c), copy, TEXT, c);
            }
            button(string(com.simpleapp.commons.R.string.delete_number, c), delete, TEXT, c);
            // Select all disappears once every number in the list is selected.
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
            // An empty name counts as none, so the number is shown alone instead of over a blank
            // line.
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
            // delete takes a set of ids; a row passes a set holding only its own.
            button(string(com.simpleapp.commons.R.string.delete_number, c), () -> delete.invoke(Collections.singleton(number.id)), PRIMARY, c);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A setting's row: icon, label and a switch (a check on it when checkmarks are shown); a tap flips it. */
    public static void switchRow(Object modifier, String label, boolean checked, boolean showCheckmark, t0.g_2 icon, Function1 onCheckedChange,
            U.p_2 composer) {
        // The whole row is the tap target and passes the flipped value; checked is the value at
        // composition, so the switch changes only once the caller recomposes it with the new
        // value.
        Object rowModifier = ToolbarModifiers.padding(ToolbarModifiers.clickable(modifier, () -> onCheckedChange.invoke(!checked)), 16, 8);
        row(rowModifier, (Function3) (scope, inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            ImageKt.Image(icon.painter, null, ToolbarModifiers.size(null, 24, 24), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f,
                    null, c.real, 0, 0);
            text(label, ToolbarModifiers.padding(ToolbarModifiers.weight(scope, null, 1f), 16, 0), TEXT, 16, c);
            BoxKt.Box(ToolbarModifiers.background(ToolbarModifiers.size(null, 40, 20), checked ? PRIMARY : SWITCH_OFF), Alignment.Companion.getCenter(), false,
                    (Function3) (boxScope, boxComposer, boxChanged) -> {
                        // The check appears only when checked and showCheckmark are both true; an
                        // unchecked switch is an empty grey box.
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
        // The line is 1 high and as wide as the space around it.
        BoxKt.Box(ToolbarModifiers.background(ToolbarModifiers.height(ToolbarModifiers.fillWidth(modifier), 1), LINE), composer.real, 0);
    }

    /** A list item with one action: kind 4 sets the app as the caller ID app, kind 3 adds a number. */
    public static void actionItem(Function0 action, int kind, U.p_2 composer) {
        // Any kind other than 4 shows the add-a-number label.
        int label = kind == 4 ? com.simpleapp.commons.R.string.set_as_default_caller_id_app : com.simpleapp.commons.R.string.add_a_blocked_number;
        button(string(label, composer), action, PRIMARY, composer);
    }

    /**
     * The number dialog (MultiCaseLambda 8): a field with the number being edited (empty for a new one), cancel and
     * save. The field's text is remembered while the dialog shows.
     */
    public static void numberDialog(ComposeContent dialog, MutableState state, ManageBlockedNumbersActivity activity, U.p_2 composer) {
        TextContent original = (TextContent) state.getValue();
        Object remembered = composer.J();
        // The starting text comes from the state only while no text is remembered yet, so typing
        // survives recomposition; a new number starts empty.
        if (remembered == U.l_2.a) {
            remembered = U.Y_2.create(original == null ? "" : original.number);
            composer.d0(remembered);
        }
        U.Y_2 text = (U.Y_2) remembered;
        // Cancel, Back and a tap outside only hide the dialog; the state is left as it was.
        Function0 dismiss = () -> {
            dialog.setVisible(false);
            return Unit.INSTANCE;
        };
        // A null state means a new number, which picks the add title over the edit title.
        String title = string(original == null ? com.simpleapp.commons.R.string.add_a_blocked_number : com.simpleapp.commons.R.string.blocked_number, composer);
        String cancel = string(android.R.string.cancel, composer);
        String save = string(com.simpleapp.commons.R.string.save_number, composer);
        AndroidDialog_androidKt.Dialog(dismiss, null, (Function2) (inner, changed) -> {
            U.p_2 c = U.p_2.wrap(inner);
            column(ToolbarModifiers.padding(ToolbarModifiers.background(null, ON_PRIMARY), 16, 16), (Function3) (scope, columnComposer, columnChanged) -> {
                U.p_2 cc = U.p_2.wrap(columnComposer);
                text(title, null, TEXT, 18, cc);
                // Every keystroke updates the remembered text; nothing is stored until save is
                // tapped.
                BasicTextFieldKt.BasicTextField((String) text.getValue(), (Function1) value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                }, ToolbarModifiers.padding(ToolbarModifiers.background(ToolbarModifiers.fillWidth(null), SURFACE), 8, 8), true, false,
                        TextStyle.Companion.getDefault(), KeyboardOptions.Companion.getDefault(), KeyboardActions.Companion.getDefault(), true, 1, 1,
                        VisualTransformation.Companion.getNone(), (Function1) layout -> Unit.INSTANCE, null, null, null, cc.real, 0, 0, 57344);
                row(null, (Function3) (rowScope, rowComposer, rowChanged) -> {
                    U.p_2 rc = U.p_2.wrap(rowComposer);
                    button(cancel, dismiss, PRIMARY, rc);
                    button(save, () -> {
                        // The text is read when save is tapped, not when the button was built.
                        saveNumber(activity, state, dialog, (String) text.getValue());
                        return Unit.INSTANCE;
                    }, PRIMARY, rc);
                    return Unit.INSTANCE;
                }, cc);
                return Unit.INSTANCE;
            }, c);
            return Unit.INSTANCE;
        }, composer.real, 0, 2);
    }

    /**
     * Saves the dialog's number: an edited number replaces the one it was (DispatchLambda 22 blocks the new one and
     * reloads the list); an empty or unchanged number changes nothing. The dialog closes.
     */
    public static void saveNumber(ManageBlockedNumbersActivity activity, MutableState state, ComposeContent dialog, String text) {
        // Trimmed first: " 123 " is saved as "123", and a field of spaces counts as empty.
        String number = text.trim();
        TextContent original = (TextContent) state.getValue();
        // The comparison uses the trimmed text, so saving the same number again deletes nothing
        // and blocks nothing.
        if (!number.isEmpty() && (original == null || !original.number.equals(number))) {
            if (original != null) {
                // The old number is deleted before the new one is blocked, so an edit replaces it
                // instead of adding a second entry.
                AppUtils.deleteBlockedNumber(activity, original.number);
            }
            new DispatchLambda(activity, 22, state).invoke(number);
        }
        // The dialog closes in every case, also for an empty or unchanged number.
        dialog.setVisible(false);
    }
}
