// Stand-in: layout params of a library panel: pinned panels sort after the others, then by position
// (SortComparator kind 16).
package panels;

import android.view.ViewGroup;

public class PanelLayoutParams extends ViewGroup.LayoutParams {
    public boolean pinned;
    public int position;

    public PanelLayoutParams(int width, int height) {
        super(width, height);
    }
}
