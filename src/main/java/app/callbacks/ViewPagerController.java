package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;
import com.simpleapp.gallery.models.ThumbnailSection;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.activities.ActivityUiHelper;
import app.gallery.ui.ThumbnailBinder;
import app.config.AppConfig;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import app.layout.ThemeHelpers;
import kotlin.jvm.functions.Function1;

/**
 * The media grid's adapter: a cell per medium and a title per section. A tap hands the item to
 * itemClick; outside select mode that opens it, in it (a long press starts it) the tap selects.
 */
public class ViewPagerController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityUiHelper activity;
    /** The activity under the compiled name the operations on picked media use. */
    public final ActivityUiHelper d;
    /**
     * Not final: submit and onConfirmed swap in a new list rather than change the old one in
     * place.
     */
    public ArrayList<ThumbnailItem> items;
    public final Object listener;
    public final boolean isAGetIntent;
    public final boolean allowMultiplePicks;
    public final String path;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    public final AppConfig config;
    /** The hashes of the selected media paths. */
    public final Set<Integer> selectedIds = new LinkedHashSet<>();
    public boolean selectMode;
    public final boolean showCheck;
    public final boolean showNames;
    public final boolean resolvePaths;
    public final boolean cropThumbnails;
    public final boolean enableCache;
    public final boolean enableCaching;
    public final int accentColor;
    public final int tintColor;
    public final int tintMode;

    public ViewPagerController(ActivityUiHelper activity, ArrayList<ThumbnailItem> items, Object listener, boolean isAGetIntent,
                               boolean allowMultiplePicks, String path, MyRecyclerView recyclerView, Object fastScroller,
                               Function1 itemClick) {
        this.activity = activity;
        // d and activity hold the same object.
        this.d = activity;
        this.items = items;
        this.listener = listener;
        this.isAGetIntent = isAGetIntent;
        this.allowMultiplePicks = allowMultiplePicks;
        this.path = path;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.config = AppUtils.getConfig(activity);
        // Preferences are read once, here. Later changes do not reach an adapter that already
        // exists.
        this.showCheck = config.getShowThumbnailFileTypes();
        // When never set, display_file_names reads false and crop_thumbnails reads true.
        this.showNames = config.prefs.getBoolean("display_file_names", false);
        this.resolvePaths = false;
        this.cropThumbnails = config.prefs.getBoolean("crop_thumbnails", true);
        this.enableCache = true;
        this.enableCaching = true;
        this.accentColor = ThemeHelpers.getProperPrimaryColor(activity);
        this.tintColor = accentColor;
        this.tintMode = ThemeHelpers.getContrastColor(accentColor);
    }

    /** Shows a new list of media. */
    public void submit(ArrayList<ThumbnailItem> newItems) {
        this.items = newItems;
        // A full redraw with no diffing. The selection survives because it is keyed by path hash,
        // not by position.
        notifyDataSetChanged();
    }

    public boolean isASectionTitle(int position) {
        // Out-of-range positions count as media cells, so getItemViewType never reads past the
        // list.
        return position >= 0 && position < items.size() && items.get(position) instanceof ThumbnailSection;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is a section title and 1 a medium cell. onCreateViewHolder depends on these values.
        return isASectionTitle(position) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.thumbnail_section : R.layout.media_item_grid;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The anonymous subclass is needed because ViewHolder is abstract. Binding only touches
        // itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailItem item = items.get(position);
        new ThumbnailBinder(item, this, position, 3).invoke(holder.itemView, 0);
        // Section titles get no tap listener here. For media the listeners are replaced on every
        // bind, so a recycled cell acts for its new item.
        if (item instanceof Medium) {
            // A long press starts select mode; in it a tap selects or unselects instead of opening.
            holder.itemView.setOnClickListener(view -> {
                if (selectMode) {
                    toggleSelection((Medium) item);
                } else {
                    itemClick.invoke(item);
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                // A long press always toggles the pressed medium. Select mode stays on even if the
                // selection becomes empty.
                selectMode = true;
                toggleSelection((Medium) item);
                return true;
            });
        }
    }

    private void toggleSelection(Medium medium) {
        int key = medium.path.hashCode();
        // remove returns false when the key is absent, so a single call decides between removing
        // and adding.
        if (!selectedIds.remove(key)) {
            selectedIds.add(key);
        }
        // Everything is redrawn so every cell's check mark follows the change. Emptying the
        // selection does not end select mode.
        notifyDataSetChanged();
    }

    /** The selected media, in grid order. */
    public ArrayList<Medium> getSelectedMedia() {
        // A selected hash whose medium is no longer in items is left out.
        ArrayList<Medium> selected = new ArrayList<>();
        for (ThumbnailItem item : items) {
            if (item instanceof Medium && selectedIds.contains(((Medium) item).path.hashCode())) {
                selected.add((Medium) item);
            }
        }
        return selected;
    }

    /** The folder the grid shows: where write access is asked when no picked medium needs it. */
    public String C() {
        return path;
    }

    /**
     * An operation on media confirmed and done (index 1: they moved or were deleted, so they leave
     * this grid; 0: copied, they stay): the grid drops the selection, has them scanned, shows anew.
     */
    public void onConfirmed(int index, List<?> media) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : media) {
            // Entries may be Medium or anything else. Anything else is taken as a path through its
            // string form.
            paths.add(item instanceof Medium ? ((Medium) item).path : String.valueOf(item));
        }
        // Moving 2 of 10 media leaves 8 media cells, and every section title stays, even one left
        // with no media under it.
        if (index == 1) {
            ArrayList<ThumbnailItem> kept = new ArrayList<>();
            for (ThumbnailItem item : items) {
                if (!(item instanceof Medium) || !paths.contains(((Medium) item).path)) {
                    kept.add(item);
                }
            }
            items = kept;
        }
        // Selection and select mode end for every index, copies included.
        selectedIds.clear();
        selectMode = false;
        // Every given path is sent for rescanning, whether it stays in the grid or leaves it.
        ViewBindings.rescanPaths(activity, paths, null);
        notifyDataSetChanged();
    }

    /** The grid's feature option changed: its cells are bound again. */
    public static void onFeatureOptionChanged(ViewPagerController controller, boolean option) {
        // Every cell is redrawn, whatever the value.
        controller.notifyDataSetChanged();
    }
}
