package colorpicker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;

import java.util.Locale;

import app.activities.ActivityUiHelper;
import app.dialogs.DialogBuilder;
import app.layout.ThemeHelpers;
import app.layout.ViewBindings;
import app.util.ColorCallback;
import bindings.ColorPickerBinding;

/**
 * Picks any colour: a hue on the bar, then saturation and brightness on the square, or a hex code
 * typed in. OK reports the new colour, Cancel reports failure with the colour it opened with.
 */
public final class ColorPickerDialog {
    public final ActivityUiHelper activity;
    public final int color;
    public final ColorCallback callback;
    public final ColorPickerBinding binding;
    /** The dialog once shown. */
    public AlertDialog dialog;
    /**
     * Hue in degrees 0 to 360, then saturation and brightness 0 to 1. Touches and hex edits write
     * here, and update() redraws everything from these values.
     */
    private final float[] hsv = new float[3];
    /**
     * Guards against loops: update() sets the hex text, which fires afterTextChanged, which calls
     * update() again. Without the flag the two would keep calling each other.
     */
    private boolean typing;

    public ColorPickerDialog(ActivityUiHelper activity, int color, ColorCallback callback) {
        this.activity = activity;
        this.color = color;
        this.callback = callback;
        binding = ColorPickerBinding.bind(activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null, false));
        Color.colorToHSV(color, hsv);
        binding.oldColor.setBackgroundColor(color);
        binding.hue.setOnTouchListener((view, event) -> {
            // The top of the bar is hue 0 and the bottom is 360. For example, y 150 on a 300 px
            // bar gives 180.
            hsv[0] = 360f * fraction(event.getY(), view.getHeight());
            update();
            return true;
        });
        binding.square.setOnTouchListener((view, event) -> {
            hsv[1] = fraction(event.getX(), view.getWidth());
            // Brightness is inverted, so the top edge of the square is full brightness and the
            // bottom is black.
            hsv[2] = 1f - fraction(event.getY(), view.getHeight());
            update();
            // Every event but a cancel is consumed, so the drag's later moves keep arriving.
            return event.getAction() != MotionEvent.ACTION_CANCEL;
        });
        binding.newHex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Only a complete six-digit hex code is applied. Shorter or invalid input stays in
                // the field without changing the colour.
                if (!typing && text.length() == 6 && text.toString().matches("[0-9a-fA-F]{6}")) {
                    typing = true;
                    // Alpha is forced opaque, so "FF0000" becomes 0xFFFF0000.
                    Color.colorToHSV(0xFF000000 | Integer.parseInt(text.toString(), 16), hsv);
                    update();
                    typing = false;
                }
            }
        });
        update();
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity)
                .setPositiveButton(R.string.ok, (shown, which) -> callback.onResult(true, getColor()))
                .setNegativeButton(R.string.cancel, (shown, which) -> callback.onResult(false, color));
        ViewBindings.setupDialogStuff(activity, binding.root, builder, 0, null, true, new app.gallery.ActionLambda(this, ThemeHelpers.getProperTextColor(activity), 6), 24);
    }

    /** The colour picked so far. */
    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void update() {
        // The square shows the pure hue, at full saturation and brightness, under its gradients.
        binding.square.setBackgroundColor(Color.HSVToColor(new float[]{hsv[0], 1f, 1f}));
        binding.newColor.setBackgroundColor(getColor());
        // The cursors are centred on the picked position, hence the half-size offsets.
        binding.hueCursor.setY(binding.hue.getY() + binding.hue.getHeight() * hsv[0] / 360f - binding.hueCursor.getHeight() / 2f);
        binding.cursor.setX(binding.square.getX() + binding.square.getWidth() * hsv[1] - binding.cursor.getWidth() / 2f);
        binding.cursor.setY(binding.square.getY() + binding.square.getHeight() * (1f - hsv[2]) - binding.cursor.getHeight() / 2f);
        if (!typing) {
            typing = true;
            // Alpha is masked off so the field always shows exactly six digits. Locale.ROOT keeps
            // the digits ASCII.
            binding.newHex.setText(String.format(Locale.ROOT, "%06X", getColor() & 0xFFFFFF));
            typing = false;
        }
    }

    private static float fraction(float position, int size) {
        // A size of 0, before layout, gives 0 rather than a division by zero. Touches beyond an
        // edge are clamped to that edge.
        return size <= 0 ? 0f : Math.max(0f, Math.min(1f, position / size));
    }
}
