package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyFloatingActionButton;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Directory;

import java.util.ArrayList;

import adapters.DirectoryAdapter;
import app.activities.ActivityUiHelper;
import app.callbacks.DispatchLambda;
import app.dialogs.DialogBuilder;
import app.gallery.threads.BackgroundTasks;
import app.layout.ViewBindings;
import app.layout.ViewFinder;
import app.media.ControlsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The folder picker: the folders holding media in a grid that its search bar filters
 * (DispatchLambda 6), with a button that lists hidden folders too (DispatchLambda 5,
 * DispatchClickListener 6). A tapped folder's path goes to callback, other than the source folder.
 */
public final class DirectoryDialog {
    public final ActivityUiHelper activity;
    public final String sourcePath;
    public final Function1 callback;
    public final ControlsBinding binding;
    /**
     * Starts empty and is replaced as a whole on the UI thread after each fetch, so until a fetch
     * ends the old list is what is filtered.
     */
    public ArrayList<Directory> directories = new ArrayList<>();
    public AlertDialog dialog;
    public boolean showHidden;

    public DirectoryDialog(ActivityUiHelper activity, String sourcePath, Function1 callback) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.callback = callback;
        // Only the starting value: the show-hidden button sets it true for this dialog alone, and
        // nothing here writes it back to the config.
        this.showHidden = ViewBindings.getConfig(activity).showHidden;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_directory_picker, null, false);
        binding = new ControlsBinding((CoordinatorLayout) view, ViewFinder.require(view, R.id.directories_grid),
                ViewFinder.require(view, R.id.directories_empty_placeholder), ViewFinder.require(view, R.id.directories_search_menu),
                ViewFinder.require(view, R.id.directories_fastscroller), ViewFinder.require(view, R.id.directories_show_hidden));
        MyRecyclerView grid = (MyRecyclerView) binding.directoriesGrid;
        grid.setLayoutManager(new GridLayoutManager(activity, ViewBindings.getConfig(activity).getFolderColumnCount()));
        // The adapter starts with no folders; fetched ones reach it through the search filter.
        grid.setAdapter(new DirectoryAdapter(activity, new ArrayList<>(), directory -> {
            pick(((Directory) directory).path);
            return Unit.INSTANCE;
        }));
        MySearchMenuTop searchMenu = (MySearchMenuTop) binding.directoriesSearchMenu;
        searchMenu.setOnSearchTextChangedListener(new DispatchLambda(this, 6, searchMenu));
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity);
        builder.setNegativeButton(R.string.cancel, null);
        ViewBindings.setupDialogStuff(activity, view, builder, R.string.select_folder, null, true, new DispatchLambda(this, 5, builder), 0);
        fetchDirectories();
    }

    /** Reads the folders off the main thread, then shows those matching the search text. */
    public void fetchDirectories() {
        // Read once before the task starts, so a change of showHidden after this point does not
        // alter the fetch already running.
        boolean withHidden = showHidden;
        BackgroundTasks.execute(() -> {
            ArrayList<Directory> found = ViewBindings.getDirectories(activity, withHidden);
            // The list swap and the view work go back to the UI thread, because Android views may
            // only be touched from the thread that owns them.
            activity.runOnUiThread(() -> {
                directories = found;
                MySearchMenuTop searchMenu = (MySearchMenuTop) binding.directoriesSearchMenu;
                // Filters the new list by the text already in the search bar, so a refetch keeps
                // the user's filter.
                new DispatchLambda(this, 6, searchMenu).invoke(searchMenu.searchQuery.getText().toString());
            });
        });
    }

    private void pick(String path) {
        // Tapping the source folder does nothing and leaves the dialog open.
        if (path.equals(sourcePath)) {
            return;
        }
        callback.invoke(path);
        // The callback has already run; the dialog closes only if it has been set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
