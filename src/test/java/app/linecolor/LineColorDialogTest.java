package app.linecolor;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.LineColorPickerGrid;
import com.simpleapp.commons.views.MyTextView;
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
public class LineColorDialogTest {
    private final List<Object[]> results = new ArrayList<>();

    private AlertDialog open(boolean isPrimary) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every dialog starts from 0xFF123456, and each callback appends its (success, color) pair
        // to results.
        new LineColorDialog(activity, 0xFF123456, isPrimary, (success, color) -> results.add(new Object[]{success, color}));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The result callback runs only after the main looper idles.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedShadeOfAMainColourIsReportedOnOk() {
        AlertDialog dialog = open(false);
        LineColorPickerGrid main = dialog.findViewById(R.id.line_color_picker_main);
        LineColorPickerGrid shades = dialog.findViewById(R.id.line_color_picker_shades);
        // Picking a main colour fills the shades grid, and a shade is then chosen from it.
        main.getChildAt(9).performClick();
        shades.getChildAt(2).performClick();
        int shade = shades.getCurrentColor();
        // The hex label shows six upper-case RGB digits without alpha; for example 0xFF123456
        // shows as "#123456".
        assertEquals(String.format("#%06X", shade & 0xFFFFFF), ((MyTextView) dialog.findViewById(R.id.line_color_picker_hex)).getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, results.size());
        assertEquals(Boolean.TRUE, results.get(0)[0]);
        assertEquals(shade, results.get(0)[1]);
    }

    @Test
    public void tappingTheHexCodeCopiesIt() {
        AlertDialog dialog = open(false);
        MyTextView hex = dialog.findViewById(R.id.line_color_picker_hex);
        hex.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) dialog.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(hex.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Each button closes its dialog, so every case opens a fresh one and reads the next index in
     * results.
     */
    @Test
    public void unchangedOkCancelAndDefaultReportTheirOwnResults() {
        AlertDialog dialog = open(true);
        // OK without a change reports false with the starting colour.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Boolean.FALSE, results.get(0)[0]);
        assertEquals(0xFF123456, results.get(0)[1]);

        dialog = open(true);
        LineColorPickerGrid main = dialog.findViewById(R.id.line_color_picker_main);
        // Picking a main colour without a shade reports that main colour itself.
        main.getChildAt(0).performClick();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Boolean.TRUE, results.get(1)[0]);
        assertEquals(LineColorDialog.MAIN_COLORS[0], results.get(1)[1]);

        // Cancel reports false with 0, not the starting colour.
        click(open(true), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Boolean.FALSE, results.get(2)[0]);
        assertEquals(0, results.get(2)[1]);

        dialog = open(true);
        // The neutral button reports true with the theme's primary colour.
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Boolean.TRUE, results.get(3)[0]);
        assertEquals(dialog.getContext().getColor(R.color.color_primary), results.get(3)[1]);
    }
}
