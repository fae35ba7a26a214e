package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.gallery.R;

/** The editor's filter strip group (bottom_editor_filter_actions) and its list. */
public final class FilterActionsBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final MyRecyclerView bottomActionsFilterList;

    /**
     * The constructor is private, so bind is the only way to build one.
     */
    private FilterActionsBinding(@NonNull RelativeLayout rootView, @NonNull MyRecyclerView bottomActionsFilterList) {
        this.rootView = rootView;
        this.bottomActionsFilterList = bottomActionsFilterList;
    }

    @NonNull
    public static FilterActionsBinding bind(@NonNull View root) {
        // root must be a RelativeLayout and must hold the list. Otherwise this fails with
        // ClassCastException or with the id's name.
        return new FilterActionsBinding((RelativeLayout) root, BindingViews.require(root, R.id.bottom_actions_filter_list));
    }

    /** The list under the name the filter strip's scrolling reads. */
    @NonNull
    public MyRecyclerView getFilterList() {
        // This returns the same list as bottomActionsFilterList.
        return bottomActionsFilterList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
