package adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.RenamePatternTab;
import com.simpleapp.commons.views.RenameSimpleTab;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import kotlin.jvm.functions.Function1;

/** The pages of the rename dialog: renaming by adding text (page 0) and by a pattern (page 1). */
public final class RenamePagerAdapter extends PagerAdapter {
    public final ActivityUiHelper activity;
    public final ArrayList<String> paths;
    private final SparseArray<View> tabs = new SparseArray<>();

    public RenamePagerAdapter(ActivityUiHelper activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // Always two pages, whatever the paths.
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 0 gets the simple tab; every other position gets the pattern tab.
        View view = LayoutInflater.from(activity).inflate(position == 0 ? R.layout.tab_rename_simple : R.layout.tab_rename_pattern, container, false);
        container.addView(view);
        // Pages are kept by position so dialogConfirmed can reach them; destroyItem removes them
        // again.
        tabs.put(position, view);
        if (view instanceof RenameSimpleTab) {
            ((RenameSimpleTab) view).initTab(activity, paths);
        } else {
            ((RenamePatternTab) view).initTab(activity, paths);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        tabs.remove(position);
        container.removeView((View) item);
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // The page view itself is the key object returned by instantiateItem.
        return view == item;
    }

    /** Renames the paths the way the page at the position says; the callback hears whether it went through. */
    public void dialogConfirmed(int position, Function1<Boolean, kotlin.Unit> callback) {
        // A position with no live page gives null, so neither branch runs and the callback is
        // never called.
        View tab = tabs.get(position);
        if (tab instanceof RenameSimpleTab) {
            ((RenameSimpleTab) tab).dialogConfirmed(callback);
        } else if (tab instanceof RenamePatternTab) {
            ((RenamePatternTab) tab).dialogConfirmed(callback);
        }
    }
}
