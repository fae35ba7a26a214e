package app.linecolor;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyCompatRadioButton;

import java.util.ArrayList;

import app.layout.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import radio.RadioItem;

/**
 * A list of radio choices, the one with checkedItemId checked; tapping any, the checked one too, hands
 * its value to the callback and closes the list. The mask is Kotlin's default-argument mask of the remaining
 * options (no OK button, no cancel callback), which this list always takes.
 */
public final class RadioGroupDialog {
    public final Activity activity;
    public final ArrayList<RadioItem> items;
    public final Function1 callback;
    public AlertDialog dialog;
    private final RadioGroup group;

    public RadioGroupDialog(Activity activity, ArrayList<RadioItem> items, int checkedItemId, int titleId, Function1 callback, int defaultsMask) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_radio_group, null, false);
        group = view.findViewById(R.id.dialog_radio_group);
        for (int i = 0; i < items.size(); i++) {
            MyCompatRadioButton button = new MyCompatRadioButton(activity);
            // Ids start at 1, not at the loop index. refreshChecked looks buttons up by i + 1, so
            // both places must use the same offset.
            button.setId(i + 1);
            button.setText(items.get(i).title);
            group.addView(button);
            // The button is checked only after addView, so the group already tracks it when it
            // becomes its checked button.
            button.setChecked(items.get(i).id == checkedItemId);
            // The value is copied into a local for each button because the listener cannot capture
            // the loop index.
            Object value = items.get(i).value;
            button.setOnClickListener(clicked -> {
                callback.invoke(value);
                // dialog is set only once the show callback has run. A tap before that still
                // delivers the value but closes nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }
        ViewBindings.setupDialogStuff(activity, view, ViewBindings.getDialogBuilder(activity), titleId, null, true, shown -> {
            // Keeps the shown dialog so that button taps can close it.
            dialog = (AlertDialog) shown;
            return Unit.INSTANCE;
        }, 8);
    }

    /** Checks the item with this id again (its value changed while the list is open), without the callback. */
    public void refreshChecked(int checkedItemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == checkedItemId) {
                // Uses the same i + 1 id as the constructor. check changes the checked button
                // without a click, so the callback does not run.
                group.check(i + 1);
            }
        }
    }
}
