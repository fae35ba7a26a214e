package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MyTextView;

import app.layout.ViewFinder;

/** The folder grid screen (MainActivity), layout activity_main. */
public final class ContactsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout mainCoordinator;
    public final MyTextView directoriesEmptyPlaceholder;
    public final MyTextView directoriesEmptyPlaceholder2;
    public final RecyclerViewFastScroller directoriesFastscroller;
    public final MyRecyclerView directoriesGrid;
    public final SwipeRefreshLayout directoriesRefreshLayout;
    public final MyTextView directoriesSwitchSearching;
    public final MySearchMenu mainMenu;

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

    public static ContactsListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558433, null, false);
        CoordinatorLayout coordinator = (CoordinatorLayout) root;
        return new ContactsListBinding(coordinator, coordinator, (MyTextView) ViewFinder.require(root, 2131362276),
                (MyTextView) ViewFinder.require(root, 2131362277), (RecyclerViewFastScroller) ViewFinder.require(root, 2131362278),
                (MyRecyclerView) ViewFinder.require(root, 2131362279), (SwipeRefreshLayout) ViewFinder.require(root, 2131362282),
                (MyTextView) ViewFinder.require(root, 2131362284), (MySearchMenu) ViewFinder.require(root, 2131362613));
    }
}
