package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyAppCompatCheckbox;

import app.layout.AppUtils;
import app.lifecycle.ComponentHolder;
import app.media.HeaderBinding;
import app.prefs.PrefsUtils;

/**
 * A dialog button, picked by kind. Kind 12, OK of the date and time format dialog (ComponentHolder
 * kind 18): the checked date format and the 24-hour choice are saved.
 */
public final class ButtonCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // owner must be a ComponentHolder whose extra is the dialog's HeaderBinding: data is the
        // 24-hour checkbox, aux the format radio group.
        ComponentHolder holder = (ComponentHolder) owner;
        HeaderBinding binding = (HeaderBinding) holder.extra;
        // The preferences come from the dialog's context, not from the owner.
        SharedPreferences prefs = AppUtils.getConfig(((android.app.Dialog) dialog).getContext()).prefs;
        // The two choices are saved as two separate writes.
        PrefsUtils.putBoolean(prefs, "use_24_hour_format", ((MyAppCompatCheckbox) binding.data).isChecked());
        PrefsUtils.putString(prefs, "date_format", dateFormat(((RadioGroup) binding.aux).getCheckedRadioButtonId()));
    }

    /** The date format the button with the id stands for; the same labels the dialog shows. */
    private static String dateFormat(int buttonId) {
        if (buttonId == R.id.change_date_time_dialog_radio_one) {
            return "dd.MM.yyyy";
        } else if (buttonId == R.id.change_date_time_dialog_radio_two) {
            return "dd/MM/yyyy";
        } else if (buttonId == R.id.change_date_time_dialog_radio_three) {
            return "MM/dd/yyyy";
        } else if (buttonId == R.id.change_date_time_dialog_radio_four) {
            return "yyyy-MM-dd";
        } else if (buttonId == R.id.change_date_time_dialog_radio_five) {
            // MMMM spells the month out; MM is its two-digit number.
            return "d MMMM yyyy";
        } else if (buttonId == R.id.change_date_time_dialog_radio_six) {
            return "MMMM d yyyy";
        } else if (buttonId == R.id.change_date_time_dialog_radio_seven) {
            return "MM-dd-yyyy";
        }
        // When no listed button is checked, including none at all (id -1), the format falls back
        // to dd-MM-yyyy.
        return "dd-MM-yyyy";
    }
}
