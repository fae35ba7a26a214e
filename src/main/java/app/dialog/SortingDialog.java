package app.dialog;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.simpleapp.gallery.R;

import app.activities.ActivityUiHelper;
import app.config.AppConfig;
import app.layout.ViewBindings;
import app.sorting.SortingDialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * The sort order dialog of the folder grid (isDirectorySorting) or of a folder's media (path):
 * name, path, size, modified, taken, random or custom; natural order for names and paths;
 * ascending or descending; optionally only for this folder. OK saves it and runs the callback.
 */
public final class SortingDialog implements DialogInterface.OnClickListener {
    public final ActivityUiHelper activity;
    public final boolean isDirectorySorting;
    public final String path;
    public final Function0 callback;
    public final AppConfig config;
    public final SortingDialogBinding binding;

    public SortingDialog(ActivityUiHelper activity, boolean isDirectorySorting, String path, Function0 callback) {
        this.activity = activity;
        this.isDirectorySorting = isDirectorySorting;
        this.path = path;
        this.callback = callback;
        this.config = ViewBindings.getConfig(activity);
        this.binding = new SortingDialogBinding(activity.getLayoutInflater().inflate(R.layout.dialog_change_sorting, null, false));
        // The folder grid has its own saved order; a folder reads the order for its path.
        int sorting = isDirectorySorting ? config.getDirectorySorting() : config.getSortFolder(path);
        // Set before the check below so that the first check also goes through this listener.
        binding.radioSorting.setOnCheckedChangeListener(new SortingRadioListener(2, this));
        binding.radioSorting.check(sortButton(sorting).getId());
        ((CompoundButton) binding.numericSortingCheckbox).setChecked((sorting & 0x8000) != 0);
        ((CompoundButton) binding.useForThisFolderCheckbox).setChecked(!isDirectorySorting && config.hasCustomSorting(path));
        com.bumptech.glide.d_2.n(binding.useForThisFolderCheckbox, !isDirectorySorting);
        ((CompoundButton) ((sorting & 0x400) != 0 ? binding.descendingRadio : binding.ascendingRadio)).setChecked(true);
        ViewBindings.setupDialogStuff(activity, binding.root, ViewBindings.getDialogBuilder(activity)
                .setPositiveButton(2131952739, this).setNegativeButton(2131951847, null), R.string.sort_by, null, true, null, 0);
    }

    /**
     * The first matching bit wins in this order: 0x4000|1 picks orderlessRadio. A value with none
     * of these bits, such as 8, picks takenRadio.
     */
    private CompoundButton sortButton(int sorting) {
        if ((sorting & 0x4000) != 0) return (CompoundButton) binding.orderlessRadio;
        if ((sorting & 0x20000) != 0) return (CompoundButton) binding.secondOrderlessRadio;
        if ((sorting & 1) != 0) return (CompoundButton) binding.numericRadio;
        if ((sorting & 0x20) != 0) return (CompoundButton) binding.secondNumericRadio;
        if ((sorting & 4) != 0) return (CompoundButton) binding.sizeRadio;
        if ((sorting & 2) != 0) return (CompoundButton) binding.modifiedRadio;
        return (CompoundButton) binding.takenRadio;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int checked = binding.radioSorting.getCheckedRadioButtonId();
        // The inverse of sortButton: each button gives its bit, and takenRadio or no checked
        // button gives 8, which sortButton maps back to takenRadio.
        int sorting = checked == binding.numericRadio.getId() ? 1 : checked == binding.secondNumericRadio.getId() ? 0x20
                : checked == binding.sizeRadio.getId() ? 4 : checked == binding.modifiedRadio.getId() ? 2
                : checked == binding.orderlessRadio.getId() ? 0x4000 : checked == binding.secondOrderlessRadio.getId() ? 0x20000 : 8;
        // The flags are ORed onto the kind bit: size, descending, numeric = 4|0x400|0x8000 =
        // 0x8404.
        if (((CompoundButton) binding.descendingRadio).isChecked()) {
            sorting |= 0x400;
        }
        if (((CompoundButton) binding.numericSortingCheckbox).isChecked()) {
            sorting |= 0x8000;
        }
        if (isDirectorySorting) {
            config.setDirectorySorting(sorting);
        } else if (((CompoundButton) binding.useForThisFolderCheckbox).isChecked()) {
            config.saveCustomSorting(path, sorting);
        } else {
            config.removeCustomSorting(path);
            config.setSorting(sorting);
        }
        // Runs after saving on every branch.
        callback.invoke();
    }
}
