package widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.simpleapp.commons.views.MyTextView;

/** The text a folder picker shows its folder in; a tap on it opens the folder picker. */
public class PickerView extends MyTextView {
    public PickerView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation calls for a view declared in XML.
     */
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
