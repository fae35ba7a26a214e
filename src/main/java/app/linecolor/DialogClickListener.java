/*
 * Reports the result of a color dialog button press to the owning LineColorDialog's callback,
 * choosing the flag and color by the index this listener was built with. For index 0 it reads the
 * owner's pickerStep, which LineColorSelectListener writes on each pick, to decide which grid in
 * the shared binding holds the chosen color, so a pick must already have set the step. Index 1
 * reports FALSE with color 0, and any other index reports TRUE with a color read from the app
 * resources.
 */
package app.linecolor;

import android.content.DialogInterface;

import com.simpleapp.commons.views.LineColorPickerGrid;

import app.ui.binding.ColorPickerBinding;
import app.util.ColorCallback;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick (0, 1 or anything else) and is fixed at construction.
     */
    public final int index;

    public final LineColorDialog owner;

    public DialogClickListener(LineColorDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * The which argument is never read, so the result depends only on index and on the owner's
     * fields at the moment of the click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                LineColorDialog owner = this.owner;

                int step = owner.pickerStep;
                ColorPickerBinding binding = owner.binding;
                ColorCallback callback = owner.callback;

                // Steps 1 to 10 each map to one grid, and not in name order: 1 reads gridTen, 2
                // reads gridSix, 3 reads gridOne, and so on up to 10 reading gridNine. Each of
                // these branches reports TRUE with that grid's current color.
                if(step == 1) {
                    LineColorPickerGrid grid = (LineColorPickerGrid) binding.gridTen;

                    int colorCode = grid.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 2) {
                    LineColorPickerGrid grid2 = (LineColorPickerGrid) binding.gridSix;

                    int code = grid2.getCurrentColor();
                    callback.onResult(Boolean.TRUE, code);
                }

                else if(step == 3) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridOne;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 4) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridTwo;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 5) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridThree;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 6) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridFour;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 7) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridFive;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 8) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridSeven;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 9) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridEight;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else if(step == 10) {
                    LineColorPickerGrid gridPicker = (LineColorPickerGrid) binding.gridNine;

                    int colorCode = gridPicker.getCurrentColor();
                    callback.onResult(Boolean.TRUE, colorCode);
                }

                else {
                    Boolean status = Boolean.FALSE;
                    int code = owner.defaultColor;
                    callback.onResult(status, code);
                }
                break;

            case 1:
                LineColorDialog this_ = this.owner;

                // Reports FALSE with color 0, ignoring pickerStep and every grid.
                Boolean state = Boolean.FALSE;
                Integer code = 0;
                this_.callback.onResult(state, code);
                break;

            default:
                LineColorDialog dialogOwner = this.owner;

                // The flag is TRUE even though no grid selection is read here.
                Boolean isTrue = Boolean.TRUE;

                // color resource id
                int defaultColor = dialogOwner.context.getResources().getColor(2131099742);
                dialogOwner.callback.onResult(isTrue, defaultColor);
                break;
        }
    }
}
