package app.clicks;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.compose.lambdas.ActionDispatchLambda;
import app.dialog.ThumbnailSettingsDialog;
import app.layout.ViewBindings;

/**
 * Click handlers chosen by kind. 5: the thumbnail spacing row picks a spacing from 0x to 10x for the
 * open thumbnail settings dialog (ActionDispatchLambda 28), which saves it with the rest.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ThumbnailSettingsDialog dialog = (ThumbnailSettingsDialog) target;
            RadioGroup group = new RadioGroup(dialog.activity);
            for (int spacing = 0; spacing <= 10; spacing++) {
                RadioButton button = new RadioButton(dialog.activity);
                // Ids are offset by one, so 0x gets id 1 and never View.NO_ID. 3x gets id 4.
                button.setId(spacing + 1);
                button.setText(spacing + "x");
                group.addView(button);
            }
            // The current spacing is checked before the listener is set, so it is not reported
            // back as a new pick.
            group.check(dialog.thumbnailSpacing + 1);
            // The dialog exists only once setup is done, so the listener reaches it through this
            // one-slot array, filled in by the callback below.
            AlertDialog[] shown = new AlertDialog[1];
            group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // Subtracting one turns the id back into the spacing: id 4 gives 3.
                new ActionDispatchLambda(28, dialog).invoke(checkedId - 1);
                shown[0].dismiss();
            });
            ViewBindings.setupDialogStuff(dialog.activity, group, ViewBindings.getDialogBuilder(dialog.activity), 0, null, true,
                    alertDialog -> {
                        shown[0] = (AlertDialog) alertDialog;
                        return kotlin.Unit.INSTANCE;
                    }, 12);
        }
    }
}
