package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.commons.views.MyTextView;

/**
 * The search screen (SearchActivity), layout activity_search. resultsGrid is the search menu that a
 * new query re-focuses (MySearchMenuTop.j, as the folder picker does after its list changes).
 */
public final class TopSearchBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout searchCoordinator;
    public final MyTextView searchEmptyTextPlaceholder;
    public final RecyclerViewFastScroller searchScroll;
    public final MyRecyclerView searchGrid;
    /**
     * This is the same object as searchMenu, so re-focusing through either name touches one menu.
     */
    public final MySearchMenuTop resultsGrid;
    public final MySearchMenuTop searchMenu;

    /**
     * resultsGrid has no parameter of its own and is taken from searchMenu.
     */
    public TopSearchBinding(CoordinatorLayout rootView, CoordinatorLayout searchCoordinator, MyTextView searchEmptyTextPlaceholder,
                            RecyclerViewFastScroller searchScroll, MyRecyclerView searchGrid, MySearchMenuTop searchMenu) {
        this.rootView = rootView;
        this.searchCoordinator = searchCoordinator;
        this.searchEmptyTextPlaceholder = searchEmptyTextPlaceholder;
        this.searchScroll = searchScroll;
        this.searchGrid = searchGrid;
        this.resultsGrid = searchMenu;
        this.searchMenu = searchMenu;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
