package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MyViewPager;
import com.simpleapp.gallery.R;

/** The views of ViewPagerActivity (activity_medium, ViewBindingFactory type 13). */
public final class ViewPagerBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final GridItemBinding bottomActions;
    @NonNull public final AppBarLayout mediumViewerAppbar;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final ImageView topShadow;
    @NonNull public final MyViewPager viewPager;

    public ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull GridItemBinding bottomActions, @NonNull AppBarLayout mediumViewerAppbar,
                            @NonNull MaterialToolbar toolbar, @NonNull ImageView topShadow, @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.mediumViewerAppbar = mediumViewerAppbar;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_medium, null, false);
        return new ViewPagerBinding((RelativeLayout) root, GridItemBinding.bind(BindingViews.require(root, R.id.bottom_actions)),
                BindingViews.require(root, R.id.medium_viewer_appbar), BindingViews.require(root, R.id.medium_viewer_toolbar),
                BindingViews.require(root, R.id.top_shadow), BindingViews.require(root, R.id.view_pager));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
