// Stand-in for a list of items whose keys a CountUpdater keeps at most a few of each.
package ui;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List<Object> items = new ArrayList<>();
}
