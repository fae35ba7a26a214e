package app.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.Arrays;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L4/L8: a view's sequence of itself and its descendants, depth first. */
@RunWith(RobolectricTestRunner.class)
public class ViewChildrenTest {
    /**
     * Runs the suspending yieldViewChildren inside a Kotlin sequence builder and collects what it
     * yields, in order.
     */
    private static java.util.List<View> descendants(View view) {
        return SequencesKt.toList(SequencesKt.<View>sequence(
                (scope, cont) -> ViewChildrenCoroutineKt.yieldViewChildren(scope, view, cont)));
    }

    @Test
    public void theViewComesFirstThenItsDescendantsInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        FrameLayout group = new FrameLayout(context);
        View inner = new View(context);
        View last = new View(context);
        group.addView(inner);
        root.addView(group);
        root.addView(last);

        // Pre-order: a group comes before its children, and a whole subtree before the next
        // sibling.
        assertEquals(Arrays.asList(root, group, inner, last), descendants(root));
        // A view without children yields only itself.
        assertEquals(Arrays.asList(inner), descendants(inner));
    }
}
