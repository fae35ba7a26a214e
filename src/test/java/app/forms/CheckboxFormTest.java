package app.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckboxFormTest {
    @Test
    public void rowsToggleTheirOwnCheckboxAndTheFieldSelectsItsText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckboxFormBinding form = CheckboxFormBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(form.getRoot());
        form.textInput.setText("holiday");

        // Row 2 is clicked once and row 5 twice. Row 5 ends unchecked and row 1, never clicked,
        // stays unchecked. A row toggles only its own checkbox.
        form.root.findViewById(R.id.form_row_2).performClick();
        form.root.findViewById(R.id.form_row_5).performClick();
        form.root.findViewById(R.id.form_row_5).performClick();
        assertFalse(form.firstCheckbox.isChecked());
        assertTrue(form.secondCheckbox.isChecked());
        assertFalse(form.fifthCheckbox.isChecked());

        // Clicking the field selects all of its text, 0 to 7 for "holiday".
        form.textInput.performClick();
        assertEquals(0, form.textInput.getSelectionStart());
        assertEquals("holiday".length(), form.textInput.getSelectionEnd());
    }
}
