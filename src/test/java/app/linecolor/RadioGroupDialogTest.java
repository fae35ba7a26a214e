package app.linecolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import radio.RadioItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupDialogTest {
    @Test
    public void storedChoiceIsCheckedAndATappedOneIsHandedOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<RadioItem> items = new ArrayList<>(List.of(new RadioItem(0, "Fade"), new RadioItem(1, "Slide"), new RadioItem(2, "None")));
        List<Object> picked = new ArrayList<>();
        // Item ids equal their positions here, so the stored choice 1 checks the second button.
        new RadioGroupDialog(activity, items, 1, R.string.ok, value -> picked.add(value) ? Unit.INSTANCE : null, 48);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.dialog_radio_group);
        assertTrue(((RadioButton) group.getChildAt(1)).isChecked());

        // A tap alone hands on the tapped item's id and dismisses the dialog, with no OK press.
        group.getChildAt(2).performClick();
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());
    }
}
