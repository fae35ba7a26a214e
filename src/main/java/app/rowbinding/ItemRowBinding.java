package app.rowbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyTextView;

/** The views of a text list row: its holder (selected when the row is), title and action icon. */
public final class ItemRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout itemHolder;
    public final MyTextView itemTitle;
    public final ImageView actionIcon;

    /**
     * findViewById gives null for an id missing from the row's layout; that field is then null
     * rather than failing here.
     */
    private ItemRowBinding(RelativeLayout root) {
        this.root = root;
        itemHolder = root.findViewById(R.id.item_holder);
        itemTitle = root.findViewById(R.id.item_title);
        actionIcon = root.findViewById(R.id.action_icon);
    }

    /**
     * The view must be the row's RelativeLayout root, or the cast throws ClassCastException.
     */
    public static ItemRowBinding bind(View view) {
        return new ItemRowBinding((RelativeLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
