package app.compose;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.gallery.GalleryController;
import app.gallery.ui.GridScrollHandle;
import app.gallery.ui.RunnerOwner;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import app.gallery.ui.TraversalCallback;
import app.ui.nodes.TraversablePrefetchNode;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lazy grid's scroll-to-index action jumps to the item (DefaultDispatchRunner, GalleryController.scroll, GridSizeSuspendLambda); nested prefetch states are found (TraversalCallback). */
@RunWith(RobolectricTestRunner.class)
public class LazyGridScrollTest {
    @Test
    public void scrollToIndexJumpsToTheItemOnceTheGridIsLaidOut() {
        // Starts at item 3 with a scroll offset of 10, so a jump to 40 with offset 0 is
        // distinguishable from no scroll at all.
        LazyGridState state = new LazyGridState(3, 10);
        // The unconfined dispatcher runs the launched scroll inline until it suspends, so
        // scrollToIndex returns with the scroll waiting for the grid's first layout.
        RunnerOwner owner = new RunnerOwner(new GridScrollHandle(new GalleryController(state, 3)), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        owner.scrollToIndex(40);
        // The grid scrolls only after its first layout.
        assertEquals(3, state.getFirstVisibleItemIndex());

        // Every method of this proxy returns null. Only the positioned callback matters, because
        // it resumes the scroll that was waiting for layout.
        LayoutCoordinates positioned = (LayoutCoordinates) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LayoutCoordinates.class}, (proxy, method, args) -> null);
        state.getAwaitLayoutModifier$foundation_release().onGloballyPositioned(positioned);
        // The jump lands the target item at the top with no offset, replacing the starting 3 and
        // 10.
        assertEquals(40, state.getFirstVisibleItemIndex());
        assertEquals(0, state.getFirstVisibleItemScrollOffset());
    }

    @Test
    public void nestedPrefetchCollectsEachPrefetchStateAndSkipsItsSubtree() {
        // Starts empty. The callback creates the list on its first match.
        Ref.ObjectRef<Object> found = new Ref.ObjectRef<>();
        TraversalCallback collect = new TraversalCallback(found, 0);
        LazyLayoutPrefetchState first = new LazyLayoutPrefetchState(null, null);
        LazyLayoutPrefetchState second = new LazyLayoutPrefetchState(null, null);
        // Each prefetch node found is appended to found.element, and the node's descendants are
        // not visited. Traversal goes on with the rest of the tree.
        assertEquals(TraverseDescendantsAction.SkipSubtreeAndContinueTraversal,
                collect.invoke(new TraversablePrefetchNode(first)));
        // A second match appends rather than replaces, so the list keeps the order in which nodes
        // were found.
        collect.invoke(new TraversablePrefetchNode(second));
        assertEquals(Arrays.asList(first, second), found.element);
    }
}
