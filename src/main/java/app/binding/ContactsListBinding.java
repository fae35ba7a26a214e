package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MyTextView;

/** The folder grid screen (MainActivity), layout activity_main. */
public final class ContactsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Both this and rootView are coordinators. Only rootView is returned by getRoot.
     */
    public final CoordinatorLayout mainCoordinator;
    /**
     * There are two empty-state placeholders, this one and directoriesEmptyPlaceholder2.
     */
    public final MyTextView directoriesEmptyPlaceholder;
    public final MyTextView directoriesEmptyPlaceholder2;
    public final RecyclerViewFastScroller directoriesFastscroller;
    public final MyRecyclerView directoriesGrid;
    public final SwipeRefreshLayout directoriesRefreshLayout;
    public final MyTextView directoriesSwitchSearching;
    public final MySearchMenu mainMenu;

    /**
     * The caller must already have found every view. This only stores them.
     */
    public ContactsListBinding(CoordinatorLayout rootView, CoordinatorLayout mainCoordinator, MyTextView directoriesEmptyPlaceholder,
                               MyTextView directoriesEmptyPlaceholder2, RecyclerViewFastScroller directoriesFastscroller,
                               MyRecyclerView directoriesGrid, SwipeRefreshLayout directoriesRefreshLayout,
                               MyTextView directoriesSwitchSearching, MySearchMenu mainMenu) {
        this.rootView = rootView;
        this.mainCoordinator = mainCoordinator;
        this.directoriesEmptyPlaceholder = directoriesEmptyPlaceholder;
        this.directoriesEmptyPlaceholder2 = directoriesEmptyPlaceholder2;
        this.directoriesFastscroller = directoriesFastscroller;
        this.directoriesGrid = directoriesGrid;
        this.directoriesRefreshLayout = directoriesRefreshLayout;
        this.directoriesSwitchSearching = directoriesSwitchSearching;
        this.mainMenu = mainMenu;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
