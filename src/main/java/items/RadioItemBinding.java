package items;

import android.view.LayoutInflater;

import com.simpleapp.commons.views.MyCompatRadioButton;
import com.simpleapp.gallery.R;

/** One radio button of a list built in code, layout radio_button. */
public final class RadioItemBinding {
    public final MyCompatRadioButton button;

    public RadioItemBinding(MyCompatRadioButton button) {
        this.button = button;
    }

    public static RadioItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the button comes back unattached. The cast
        // needs the layout's root to be a MyCompatRadioButton.
        return new RadioItemBinding((MyCompatRadioButton) inflater.inflate(R.layout.radio_button, null, false));
    }
}
