package app.linecolor;

import app.ui.feedback.ClickDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.LineColorPickerGrid;
import com.simpleapp.commons.views.MyTextView;

import java.util.ArrayList;
import java.util.Locale;

import app.activities.ActivityUiHelper;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import app.ui.binding.ColorPickerBinding;
import app.util.ColorCallback;

/**
 * Picks a colour from two lines: the main colours, and the shades of the main colour picked. With
 * isPrimary set only the main line shows and its colour is the result. OK reports the colour,
 * Cancel reports failure, Default reports the default theme colour (DialogClickListener 0, 1, 2).
 */
public final class LineColorDialog {
    /** The main colours of the first line; each has ten shades, light to dark. */
    public static final int[] MAIN_COLORS = {0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B,
            0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};
    /**
     * Shade count per main colour; it sets both the length of getColorsFor's list and the step
     * size there.
     */
    private static final int SHADES = 10;

    public final ActivityUiHelper activity;
    public final Context context;
    public final boolean isPrimary;
    /** The colour the dialog opened with, reported when OK is pressed before any pick. */
    public final int defaultColor;
    public final ColorCallback callback;
    public final ColorPickerBinding binding;
    /** Set by the line listeners; tells DialogClickListener which grid holds the result (0: none picked). */
    public int pickerStep;
    public int currentColor;

    public LineColorDialog(ActivityUiHelper activity, int color, boolean isPrimary, ColorCallback callback) {
        this.activity = activity;
        this.context = activity;
        this.isPrimary = isPrimary;
        this.defaultColor = color;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_line_color_picker, null, false);
        LineColorPickerGrid mainLine = view.findViewById(R.id.line_color_picker_main);
        LineColorPickerGrid shadesLine = view.findViewById(R.id.line_color_picker_shades);
        MyTextView hexCode = view.findViewById(R.id.line_color_picker_hex);
        // The result grid (gridTen) is the shades line, or the main line when only that shows.
        binding = new ColorPickerBinding((ScrollView) view, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, mainLine, shadesLine, isPrimary ? mainLine : shadesLine, hexCode);
        hexCode.setOnClickListener(new ClickDispatcher(this, 7, binding));

        // Picks the main colour nearest to the given colour in hue and saturation.
        int mainIndex = findMainIndex(color);
        ArrayList<Integer> mainColors = new ArrayList<>();
        for (int mainColor : MAIN_COLORS) {
            mainColors.add(mainColor);
        }
        mainLine.setColors(mainIndex, mainColors);
        mainLine.listener = new LineColorSelectListener(this, binding, 9);
        if (isPrimary) {
            shadesLine.setVisibility(View.GONE);
        } else {
            ArrayList<Integer> shades = getColorsFor(mainIndex);
            // A colour that is not exactly one of the generated shades makes indexOf return -1, so
            // it falls back to index 0, the lightest.
            shadesLine.setColors(Math.max(shades.indexOf(color), 0), shades);
            shadesLine.listener = (index, shade) -> {
                setColor(shade);
                // Marks that a shade was picked; 0 means nothing picked yet.
                pickerStep = 1;
            };
        }
        // currentColor starts as the given colour, so OK before any pick reports it.
        setColor(color);
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity)
                .setPositiveButton(R.string.ok, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, new DialogClickListener(this, 1));
        builder.setNeutralButton(R.string.default_color, new DialogClickListener(this, 2));
        // Mask 56 is 8 + 16 + 32: no title text and no callback, and bit 16 makes
        // cancelOnTouchOutside true despite the false passed.
        ViewBindings.setupDialogStuff(activity, view, builder, 0, null, false, null, 56);
    }

    /** The ten shades of the main colour at the index, light to dark. */
    public ArrayList<Integer> getColorsFor(int index) {
        ArrayList<Integer> shades = new ArrayList<>();
        float[] hsv = new float[3];
        // The index is clamped into 0..18, so an out-of-range index gets the first or last main
        // colour's shades.
        Color.colorToHSV(MAIN_COLORS[Math.max(0, Math.min(index, MAIN_COLORS.length - 1))], hsv);
        for (int i = 0; i < SHADES; i++) {
            float step = (i + 1f) / (SHADES + 1f);
            // Hue is kept. With step (i+1)/11: i=0 gives saturation ×0.18 at full value, i=4
            // saturation ×0.91 at full value, i=5 full saturation at value 0.95, and i=9 value
            // 0.59. The first half lightens and the second half darkens.
            shades.add(Color.HSVToColor(new float[]{hsv[0], hsv[1] * Math.min(1f, step * 2f), 1f - Math.max(0f, step - 0.5f)}));
        }
        return shades;
    }

    /** Shows the colour as the one picked. */
    public void setColor(int color) {
        currentColor = color;
        ((MyTextView) binding.hexCode).setText(String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF));
    }

    /** Shows the shades line, which now holds the shades of the main colour at the index. */
    public void loadSubColors(int index) {
        ((LineColorPickerGrid) binding.tabView).setVisibility(View.VISIBLE);
    }

    private static int findMainIndex(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < MAIN_COLORS.length; i++) {
            float[] main = new float[3];
            Color.colorToHSV(MAIN_COLORS[i], main);
            // The hue difference is in degrees, and the saturation difference (0..1) is scaled by
            // 360 so both weigh alike. Brightness is not compared, and ties keep the lower index.
            float distance = Math.abs(main[0] - hsv[0]) + 360f * Math.abs(main[1] - hsv[1]);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        // Any grey, including white and black, has hue 0 and saturation 0, so it matches
        // 0xFF9E9E9E (index 17) at distance 0.
        return best;
    }
}
