package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MyTextView;

import com.simpleapp.gallery.R;

import app.layout.ViewFinder;

/** The folder list screens (excluded folders), layout activity_manage_folders. */
public final class InflatedBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MyTextView manageFoldersPlaceholder;
    public final MyRecyclerView manageFoldersList;

    public InflatedBinding(CoordinatorLayout rootView, MyTextView manageFoldersPlaceholder, MyRecyclerView manageFoldersList) {
        this.rootView = rootView;
        this.manageFoldersPlaceholder = manageFoldersPlaceholder;
        this.manageFoldersList = manageFoldersList;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static InflatedBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root comes back detached and its layout_ attributes get no
        // parent params. The caller attaches it.
        View root = inflater.inflate(R.layout.activity_manage_folders, null, false);
        // Each lookup fails at inflate time if its view is missing. The casts fail if the layout
        // changes a view's type.
        return new InflatedBinding((CoordinatorLayout) root, (MyTextView) ViewFinder.require(root, R.id.manage_folders_placeholder),
                (MyRecyclerView) ViewFinder.require(root, R.id.manage_folders_list));
    }
}
