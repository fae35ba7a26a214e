package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MyTextView;

/** A folder's media grid screen (MediaActivity), layout activity_media. */
public final class SearchListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView mediaFolderIcon;
    public final CircularProgressIndicator loadingIndicator;
    /**
     * The tab views come in three levels: this container, the holder and the tabs themselves.
     */
    public final LinearLayout mediaTabsContainer;
    public final RelativeLayout mediaTabsHolder;
    public final TabLayout mediaTabs;
    /**
     * Both this and rootView are coordinators. Only rootView is returned by getRoot.
     */
    public final CoordinatorLayout mediaCoordinator;
    /**
     * There are two empty-state placeholders, this one and mediaEmptyTextPlaceholder2.
     */
    public final MyTextView mediaEmptyTextPlaceholder;
    public final MyTextView mediaEmptyTextPlaceholder2;
    public final RecyclerViewFastScroller mediaFastscroller;
    public final MyRecyclerView mediaGrid;
    public final MySearchMenu mediaMenu;
    public final SwipeRefreshLayout mediaRefreshLayout;

    /**
     * The caller must already have found every view. This only stores them.
     */
    public SearchListBinding(CoordinatorLayout rootView, ImageView mediaFolderIcon, CircularProgressIndicator loadingIndicator,
                             LinearLayout mediaTabsContainer, RelativeLayout mediaTabsHolder, TabLayout mediaTabs,
                             CoordinatorLayout mediaCoordinator, MyTextView mediaEmptyTextPlaceholder,
                             MyTextView mediaEmptyTextPlaceholder2, RecyclerViewFastScroller mediaFastscroller, MyRecyclerView mediaGrid,
                             MySearchMenu mediaMenu, SwipeRefreshLayout mediaRefreshLayout) {
        this.rootView = rootView;
        this.mediaFolderIcon = mediaFolderIcon;
        this.loadingIndicator = loadingIndicator;
        this.mediaTabsContainer = mediaTabsContainer;
        this.mediaTabsHolder = mediaTabsHolder;
        this.mediaTabs = mediaTabs;
        this.mediaCoordinator = mediaCoordinator;
        this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
        this.mediaEmptyTextPlaceholder2 = mediaEmptyTextPlaceholder2;
        this.mediaFastscroller = mediaFastscroller;
        this.mediaGrid = mediaGrid;
        this.mediaMenu = mediaMenu;
        this.mediaRefreshLayout = mediaRefreshLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
