package app.gallery.extensions;

import com.simpleapp.gallery.activities.SearchActivity;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.util.ArrayList;
import java.util.Locale;

/** Kind 22: the search of a SearchActivity for a text, run off the main thread; the results show on it. */
public final class ActivityTask implements Runnable {
    public final SearchActivity activity;
    public final int kind;
    public final String text;

    public ActivityTask(SearchActivity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void run() {
        // Both the query and each name are lowered with the default locale, so the match ignores
        // letter case.
        String query = text.toLowerCase(Locale.getDefault());
        ArrayList<ThumbnailItem> found = new ArrayList<>();
        // An empty text matches nothing, but the empty list is still handed to loadItems.
        if (!query.isEmpty()) {
            // Walks a copy of allMedia rather than the activity's own list.
            for (ThumbnailItem item : new ArrayList<>(activity.allMedia)) {
                // Only Medium items are compared. Other thumbnail items, such as sections, never
                // match.
                if (item instanceof Medium && ((Medium) item).name.toLowerCase(Locale.getDefault()).contains(query)) {
                    found.add(item);
                }
            }
        }
        activity.runOnUiThread(() -> {
            // A slower search for an older text does not replace the results of the current one.
            if (text.equals(activity.searchQuery)) {
                activity.loadItems(found);
            }
        });
    }
}
