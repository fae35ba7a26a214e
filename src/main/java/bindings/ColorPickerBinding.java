package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

/** The views of the colour picker dialog. */
public final class ColorPickerBinding implements ViewBinding {
    /**
     * The view given to bind must be this LinearLayout, or bind throws ClassCastException.
     */
    public final LinearLayout root;
    /** The saturation and brightness square, its cursor, the hue bar and its cursor. */
    public final View square;
    public final ImageView cursor;
    public final View hue;
    public final ImageView hueCursor;
    /** The colour the dialog opened with, the arrow to the new one, and the new one. */
    public final ImageView oldColor;
    public final ImageView hexArrow;
    public final ImageView newColor;
    public final TextInputEditText newHex;

    /**
     * Private: bind is the only way to build one.
     */
    private ColorPickerBinding(LinearLayout root) {
        this.root = root;
        // findViewById gives null for an id missing from the layout, and no check follows, so a
        // missing view shows up only on first use.
        square = root.findViewById(R.id.color_picker_square);
        cursor = root.findViewById(R.id.color_picker_cursor);
        hue = root.findViewById(R.id.color_picker_hue);
        hueCursor = root.findViewById(R.id.color_picker_hue_cursor);
        oldColor = root.findViewById(R.id.color_picker_old_color);
        hexArrow = root.findViewById(R.id.color_picker_hex_arrow);
        newColor = root.findViewById(R.id.color_picker_new_color);
        newHex = root.findViewById(R.id.color_picker_new_hex);
    }

    public static ColorPickerBinding bind(View view) {
        // Casts without checking. A root of another type throws ClassCastException here, not
        // later.
        return new ColorPickerBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
