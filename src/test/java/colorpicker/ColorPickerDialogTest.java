package colorpicker;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    @Test
    public void typedHexCodeIsTheColourOkReportsAndCancelKeepsTheOldOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // The dialog shows itself from the constructor; the callback gets (success, colour).
        new ColorPickerDialog(activity, 0xFF0000FF, (success, color) -> {
            results.add(success);
            results.add(color);
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = dialog.findViewById(R.id.color_picker_new_hex);
        // The field holds six hex digits; the alpha byte is not shown.
        assertEquals("0000FF", hex.getText().toString());

        hex.setText("12AB34");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted click and dismiss work before the results are checked.
        ShadowLooper.idleMainLooper();
        // The typed digits come back with a full FF alpha.
        assertEquals(List.of(true, 0xFF12AB34), results);

        new ColorPickerDialog(activity, 0xFF0000FF, (success, color) -> {
            results.add(success);
            results.add(color);
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel reports false with the colour the dialog was opened with, not the one chosen
        // before.
        assertEquals(List.of(true, 0xFF12AB34, false, 0xFF0000FF), results);
    }
}
