package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.activities.ActivityUiHelper;
import app.config.AppConfig;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import kotlin.jvm.functions.Function1;

/**
 * The media grid's adapter (its grid side is the gallery screens'); this part holds what the
 * viewer-side operations on the picked media use: the activity (d), the folder (C()), and the
 * refresh once an operation on them is confirmed (onConfirmed).
 */
public class ViewPagerController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityUiHelper activity;
    /** The activity under the compiled name the operations use. */
    public final ActivityUiHelper d;
    public ArrayList<ThumbnailItem> items;
    public final String path;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final AppConfig config;
    /** The hashes of the selected media paths. */
    public final Set<Integer> selectedIds = new LinkedHashSet<>();
    public boolean selectMode;

    public ViewPagerController(ActivityUiHelper activity, ArrayList<ThumbnailItem> items, Object listener, boolean isAGetIntent,
                               boolean allowMultiplePicks, String path, MyRecyclerView recyclerView, Object fastScroller,
                               Function1 itemClick) {
        this.activity = activity;
        this.d = activity;
        this.items = items;
        this.path = path;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
    }

    /** The folder the grid shows (the path write access is asked for when no picked medium needs it). */
    public String C() {
        return path;
    }

    /**
     * An operation on media confirmed and done (index 1: they moved or were deleted, so they leave
     * this grid; 0: copied, they stay): the grid drops the selection and shows the folder anew.
     */
    public void onConfirmed(int index, List<?> media) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : media) {
            paths.add(item instanceof Medium ? ((Medium) item).path : String.valueOf(item));
        }
        if (index == 1) {
            ArrayList<ThumbnailItem> kept = new ArrayList<>();
            for (ThumbnailItem item : items) {
                if (!(item instanceof Medium) || !paths.contains(((Medium) item).path)) {
                    kept.add(item);
                }
            }
            items = kept;
        }
        selectedIds.clear();
        selectMode = false;
        ViewBindings.rescanPaths(activity, paths, null);
        notifyDataSetChanged();
    }

    /** The grid's feature option changed: its cells are bound again. */
    public static void onFeatureOptionChanged(ViewPagerController controller, boolean option) {
        controller.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
