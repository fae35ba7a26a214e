package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyTextView;

/** The views of a file picker row. */
public final class FileItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView itemIcon;
    public final MyTextView itemName;
    public final MyTextView itemDetails;

    /**
     * Built only through bind.
     */
    private FileItemBinding(RelativeLayout root, ImageView itemIcon, MyTextView itemName, MyTextView itemDetails) {
        this.root = root;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemDetails = itemDetails;
    }

    public static FileItemBinding bind(View view) {
        // The row's root must be a RelativeLayout, else the cast throws. An id the row lacks
        // leaves that field null.
        return new FileItemBinding((RelativeLayout) view, view.findViewById(R.id.item_icon), view.findViewById(R.id.item_name),
                view.findViewById(R.id.item_details));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
