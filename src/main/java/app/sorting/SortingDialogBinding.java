package app.sorting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.simpleapp.gallery.R;

import app.layout.ViewFinder;

/** The sort order dialog, layout dialog_change_sorting. */
public final class SortingDialogBinding {
    public final ScrollView root;
    public final RadioGroup radioSorting;
    public final View nameRadio;
    public final View numericRadio;
    public final View secondNumericRadio;
    public final View sizeRadio;
    public final View modifiedRadio;
    public final View takenRadio;
    public final View orderlessRadio;
    public final View secondOrderlessRadio;
    public final ImageView orderDivider;
    public final View numericSortingCheckbox;
    public final View useForThisFolderCheckbox;
    public final ImageView sortingDivider;
    public final View radioOrder;
    public final View ascendingRadio;
    public final View descendingRadio;

    public SortingDialogBinding(View view) {
        root = (ScrollView) view;
        // Each cast assumes the layout's types: a ScrollView root, a RadioGroup for the sorting
        // options and ImageView dividers; a different type throws ClassCastException.
        radioSorting = (RadioGroup) ViewFinder.require(view, R.id.sorting_dialog_radio_sorting);
        // numericRadio and nameRadio are one view, the one with id sorting_dialog_radio_name;
        // anything done to one shows on the other.
        numericRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_name);
        nameRadio = numericRadio;
        // secondNumericRadio is the path option, sorting_dialog_radio_path.
        secondNumericRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_path);
        sizeRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_size);
        modifiedRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_last_modified);
        takenRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_date_taken);
        // orderlessRadio is the random option and secondOrderlessRadio the custom one.
        orderlessRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_random);
        secondOrderlessRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_custom);
        orderDivider = (ImageView) ViewFinder.require(view, R.id.sorting_dialog_order_divider);
        numericSortingCheckbox = ViewFinder.require(view, R.id.sorting_dialog_numeric_sorting);
        useForThisFolderCheckbox = ViewFinder.require(view, R.id.sorting_dialog_use_for_this_folder);
        sortingDivider = (ImageView) ViewFinder.require(view, R.id.sorting_dialog_sorting_divider);
        radioOrder = ViewFinder.require(view, R.id.sorting_dialog_radio_order);
        ascendingRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_ascending);
        descendingRadio = ViewFinder.require(view, R.id.sorting_dialog_radio_descending);
    }
}
