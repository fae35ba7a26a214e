package app.layout;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import models.TextContent;
import scheduling.ScheduledTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortComparatorTest {
    /**
     * Sorts a copy. List.sort is stable, so items the comparator finds equal keep their input
     * order.
     */
    private static <T> List<T> sorted(int kind, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new SortComparator(kind));
        return list;
    }

    @Test
    public void eachKindOrdersByItsFieldAndDirection() {
        TextContent a = new TextContent(1, "555-2", "+15552", "15552", null);
        TextContent b = new TextContent(2, "555-1", "+15551", "15551", null);
        assertEquals(Arrays.asList(b, a), sorted(0, a, b));
        assertEquals(Arrays.asList(b, a), sorted(1, a, b));

        File folder = new File(System.getProperty("java.io.tmpdir"));
        File file = new File(folder, "sort-comparator-test-file");
        // The file is never created. The folder, whose path is a prefix of the file's, sorts
        // first.
        assertEquals(Arrays.asList(folder, file), sorted(3, file, folder));

        Pair shortPair = new Pair("ab", 1);
        Pair longPair = new Pair("abcd", 2);
        assertEquals(Arrays.asList(longPair, shortPair), sorted(4, shortPair, longPair));

        // Numeric tags: text that is no number counts as 0; kind 9 is the descending order.
        assertEquals(Arrays.asList("x", "2", "10"), sorted(7, "10", "x", "2"));
        assertEquals(Arrays.asList("10", "2", "x"), sorted(9, "2", "x", "10"));
        assertEquals(Arrays.asList("b", "a"), sorted(10, "a", "b"));
        assertEquals(Arrays.asList("a", "b"), sorted(11, "b", "a"));

        // Prefetch tasks: those with a view first, urgent ones first, then the higher weight, then the earlier.
        ScheduledTask idle = task(false, false, 9, 0), far = task(true, false, 1, 1), near = task(true, false, 5, 2),
                sameNear = task(true, false, 5, 3), urgent = task(true, true, 0, 4);
        // urgent comes first despite weight 0. near and sameNear tie on weight 5, so order 2 beats
        // 3. far comes next with weight 1, and idle is last despite weight 9 because it has no
        // view.
        assertEquals(Arrays.asList(urgent, near, sameNear, far, idle), sorted(13, idle, sameNear, far, urgent, near));
    }

    private static ScheduledTask task(boolean withView, boolean highPriority, int weight, int order) {
        ScheduledTask task = new ScheduledTask();
        // The RecyclerView only has to be non-null; nothing else of it is read.
        task.recyclerView = withView ? new androidx.recyclerview.widget.RecyclerView(org.robolectric.RuntimeEnvironment.getApplication()) : null;
        task.highPriority = highPriority;
        task.weight = weight;
        task.order = order;
        return task;
    }
}
