// Stand-in: RecyclerView's prefetch task record under the name the code uses (SortComparator kind 13):
// the RecyclerView it prefetches for, whether it is urgent, the scroll speed and the distance to the item.
package scheduling;

import androidx.recyclerview.widget.RecyclerView;

public class ScheduledTask {
    public RecyclerView recyclerView;
    public boolean highPriority;
    public int weight;
    public int order;
}
