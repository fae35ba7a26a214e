package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of PhotoVideoActivity (fragment_holder, ViewBindingFactory type 7): one page in a holder. */
public final class AppBarScreenBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    /**
     * The bottom action bar is a nested binding, so its views are reached through bottomActions.
     */
    @NonNull public final GridItemBinding bottomActions;
    @NonNull public final RelativeLayout fragmentViewerHolder;
    @NonNull public final AppBarLayout fragmentViewerAppbar;
    @NonNull public final MaterialToolbar fragmentViewerToolbar;
    @NonNull public final ImageView topShadow;

    /**
     * The views arrive already found, and this only stores them.
     */
    public AppBarScreenBinding(@NonNull RelativeLayout rootView, @NonNull GridItemBinding bottomActions, @NonNull RelativeLayout fragmentViewerHolder,
                               @NonNull AppBarLayout fragmentViewerAppbar, @NonNull MaterialToolbar fragmentViewerToolbar, @NonNull ImageView topShadow) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.fragmentViewerHolder = fragmentViewerHolder;
        this.fragmentViewerAppbar = fragmentViewerAppbar;
        this.fragmentViewerToolbar = fragmentViewerToolbar;
        this.topShadow = topShadow;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the holder's RelativeLayout.
        return rootView;
    }
}
