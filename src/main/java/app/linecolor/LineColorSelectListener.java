/*
 * Reacts to a color being picked in the dialog. It refills the binding's tabView grid with colors
 * for the picked position, updates the owner's current color, and records in pickerStep which step
 * the dialog is on. The listener's fixed index selects the step written: indexes 0 to 8 set
 * pickerStep to index plus 2, and any other index sets 1. DialogClickListener later reads that
 * step to choose the grid holding the final color. For a non-primary owner the color comes from
 * tabView after its refill, and sub colors are also loaded.
 */
package app.linecolor;

import com.simpleapp.commons.views.LineColorPickerGrid;

import app.listeners.ColorPickListener;
import app.ui.binding.ColorPickerBinding;

import java.util.ArrayList;

public final class LineColorSelectListener implements ColorPickListener {

    /**
     * Only this field drives the switch; the index parameter of onColorPicked is the picked
     * position and is a separate value.
     */
    public final int index;

    public final LineColorDialog owner;

    /**
     * Binding whose tabView grid is refilled on every pick; it is held here rather than read from
     * owner.binding.
     */
    public final ColorPickerBinding binding;

    public LineColorSelectListener(LineColorDialog owner, ColorPickerBinding binding, int index) {
        this.index = index;
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * Every branch runs the same steps and differs only in the pickerStep it writes. Adding a step
     * therefore needs both a case here and a matching grid branch in DialogClickListener.
     */
    @Override
    public final void onColorPicked(int index, int color) {
        ColorPickerBinding binding = this.binding;
        LineColorDialog owner = this.owner;

        switch (this.index) {
            case 0:
                // getColorsFor receives the picked position, not this listener's index. For
                // example, picking position 3 on listener 0 loads the list for 3 and sets step 2.
                ArrayList list = owner.getColorsFor(index);
                LineColorPickerGrid grid = (LineColorPickerGrid) binding.tabView;

                // The refill comes before setColor so that, for a non-primary owner,
                // getCurrentColor reads from the new list rather than the old one.
                grid.setColors(-1, list);

                // A primary owner keeps the color that was picked; any other owner takes whatever
                // tabView reports as current after the refill.
                owner.setColor(!owner.isPrimary ? grid.getCurrentColor() : color);
                owner.pickerStep = 2;

                // Sub colors are loaded only for a non-primary owner, and only after pickerStep
                // has already been updated.
                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 1:
                ArrayList colorList = owner.getColorsFor(index);
                LineColorPickerGrid picker = (LineColorPickerGrid) binding.tabView;

                picker.setColors(-1, colorList);

                owner.setColor(!owner.isPrimary ? picker.getCurrentColor() : color);
                owner.pickerStep = 3;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 2:
                ArrayList pickerList = owner.getColorsFor(index);
                LineColorPickerGrid colorPicker = (LineColorPickerGrid) binding.tabView;

                colorPicker.setColors(-1, pickerList);

                owner.setColor(!owner.isPrimary ? colorPicker.getCurrentColor() : color);
                owner.pickerStep = 4;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 3:
                ArrayList colorsList = owner.getColorsFor(index);
                LineColorPickerGrid colorPickerGrid = (LineColorPickerGrid) binding.tabView;

                colorPickerGrid.setColors(-1, colorsList);

                owner.setColor(!owner.isPrimary ? colorPickerGrid.getCurrentColor() : color);
                owner.pickerStep = 5;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 4:
                ArrayList getList = owner.getColorsFor(index);
                LineColorPickerGrid picketGrid = (LineColorPickerGrid) binding.tabView;

                picketGrid.setColors(-1, getList);

                owner.setColor(!owner.isPrimary ? picketGrid.getCurrentColor() : color);
                owner.pickerStep = 6;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 5:
                ArrayList secondList = owner.getColorsFor(index);
                LineColorPickerGrid gridPicker= (LineColorPickerGrid) binding.tabView;

                gridPicker.setColors(-1, secondList);

                owner.setColor(!owner.isPrimary ? gridPicker.getCurrentColor() : color);
                owner.pickerStep = 7;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 6:
                ArrayList thirdList = owner.getColorsFor(index);
                LineColorPickerGrid thirdPicker = (LineColorPickerGrid) binding.tabView;

                thirdPicker.setColors(-1, thirdList);

                owner.setColor(!owner.isPrimary ? thirdPicker.getCurrentColor() : color);
                owner.pickerStep = 8;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 7:
                ArrayList fourList = owner.getColorsFor(index);
                LineColorPickerGrid fourPicker = (LineColorPickerGrid) binding.tabView;

                fourPicker.setColors(-1, fourList);

                owner.setColor(!owner.isPrimary ? fourPicker.getCurrentColor() : color);
                owner.pickerStep = 9;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            case 8:
                ArrayList fiveList = owner.getColorsFor(index);
                LineColorPickerGrid fivePicker = (LineColorPickerGrid) binding.tabView;

                fivePicker.setColors(-1, fiveList);

                owner.setColor(!owner.isPrimary ? fivePicker.getCurrentColor() : color);
                // Index 8 writes 10, the highest step DialogClickListener maps to a grid
                // (gridNine); a higher step would fall to its default-color branch.
                owner.pickerStep = 10;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;

            // Index 9 and any index above 8 or below 0 land here and set pickerStep to 1, which
            // DialogClickListener maps to gridTen.
            default:
                ArrayList sixList = owner.getColorsFor(index);
                LineColorPickerGrid sixPicker = (LineColorPickerGrid) binding.tabView;

                sixPicker.setColors(-1, sixList);

                owner.setColor(!owner.isPrimary ? sixPicker.getCurrentColor() : color);
                owner.pickerStep = 1;

                if (!owner.isPrimary) {
                    owner.loadSubColors(index);
                }
                break;
        }
    }
}
