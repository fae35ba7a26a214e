package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MyViewPager;

/** The views of ViewPagerActivity (activity_medium, ViewBindingFactory type 13). */
public final class ViewPagerBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    /**
     * The bottom bar is the same nested GridItemBinding type as the one in AppBarScreenBinding.
     */
    @NonNull public final GridItemBinding bottomActions;
    @NonNull public final AppBarLayout mediumViewerAppbar;
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final ImageView topShadow;
    @NonNull public final MyViewPager viewPager;

    /**
     * The views arrive already found, and this only stores them.
     */
    public ViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull GridItemBinding bottomActions, @NonNull AppBarLayout mediumViewerAppbar,
                            @NonNull MaterialToolbar toolbar, @NonNull ImageView topShadow, @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.mediumViewerAppbar = mediumViewerAppbar;
        this.toolbar = toolbar;
        this.topShadow = topShadow;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
