package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.gallery.R;

/** The views of PhotoVideoActivity (fragment_holder, ViewBindingFactory type 7): one page in a holder. */
public final class AppBarScreenBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final GridItemBinding bottomActions;
    @NonNull public final RelativeLayout fragmentViewerHolder;
    @NonNull public final AppBarLayout fragmentViewerAppbar;
    @NonNull public final MaterialToolbar fragmentViewerToolbar;
    @NonNull public final ImageView topShadow;

    public AppBarScreenBinding(@NonNull RelativeLayout rootView, @NonNull GridItemBinding bottomActions, @NonNull RelativeLayout fragmentViewerHolder,
                               @NonNull AppBarLayout fragmentViewerAppbar, @NonNull MaterialToolbar fragmentViewerToolbar, @NonNull ImageView topShadow) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.fragmentViewerHolder = fragmentViewerHolder;
        this.fragmentViewerAppbar = fragmentViewerAppbar;
        this.fragmentViewerToolbar = fragmentViewerToolbar;
        this.topShadow = topShadow;
    }

    @NonNull
    public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_holder, null, false);
        BindingViews.<FrameLayout>require(root, R.id.fragment_holder);
        return new AppBarScreenBinding((RelativeLayout) root, GridItemBinding.bind(BindingViews.require(root, R.id.bottom_actions)),
                (RelativeLayout) root, BindingViews.require(root, R.id.fragment_viewer_appbar),
                BindingViews.require(root, R.id.fragment_viewer_toolbar), BindingViews.require(root, R.id.top_shadow));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
