package tabs;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.simpleapp.commons.views.MyScrollView;
import com.simpleapp.commons.views.MyViewPager;

/** The views of the rename dialog: its tabs and the pager of the tab pages. */
public final class RenameDialogBinding implements ViewBinding {
    public final MyScrollView root;
    public final TabLayout dialogTabLayout;
    public final MyViewPager dialogTabViewPager;

    /**
     * The constructor only keeps the three views and checks nothing, so a null is stored as given.
     */
    public RenameDialogBinding(MyScrollView root, TabLayout dialogTabLayout, MyViewPager dialogTabViewPager) {
        this.root = root;
        this.dialogTabLayout = dialogTabLayout;
        this.dialogTabViewPager = dialogTabViewPager;
    }

    @Override
    public View getRoot() {
        // The scroll view is the root that the dialog shows.
        return root;
    }
}
