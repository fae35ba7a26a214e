package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import app.compose.lambdas.ContactsLambda;
import app.registry.ObserverRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import snapshots.ScopeCallback;
import snapshots.SnapshotStateObserver;

/** A snapshot observer calls back the scopes whose read state changed (LambdaDispatcher 16, TaskDispatcher 13); an effect registers its observer (ContactsLambda 11). */
@RunWith(RobolectricTestRunner.class)
public class SnapshotObserverTest {
    @Test
    public void onlyScopesThatReadAChangedStateAreCalledBackWhileStarted() {
        // Runs each notification block inline, so callbacks have happened by the time
        // sendApplyNotifications returns.
        SnapshotStateObserver observer = new SnapshotStateObserver(block -> {
            block.invoke();
            return Unit.INSTANCE;
        });
        MutableState<Object> read = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> unread = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> changed = new ArrayList<>();
        ScopeCallback callback = changed::add;
        // Changes are reported only while the observer is started.
        observer.start();
        // "layout" is the scope passed back to the callback. Only states read inside this block
        // are tracked for it.
        observer.observeReads("layout", callback, () -> {
            read.getValue();
            return Unit.INSTANCE;
        });
        // No scope read this state, so its change calls nothing back.
        unread.setValue(2);
        // Writes made outside a snapshot reach observers only when apply notifications are sent.
        Snapshot.Companion.sendApplyNotifications();
        assertEquals(List.of(), changed);
        read.setValue(2);
        Snapshot.Companion.sendApplyNotifications();
        assertEquals(List.of("layout"), changed);

        // After stop, even a state that was read is no longer reported, so the list keeps its
        // single entry.
        observer.stop();
        read.setValue(3);
        Snapshot.Companion.sendApplyNotifications();
        assertEquals(1, changed.size());
    }

    @Test
    public void anEffectRegistersItsObserverUntilItIsDisposed() {
        ObserverRegistry registry = new ObserverRegistry();
        Object callback = new Object();
        // Invoking the effect registers the callback. The returned result's dispose removes it
        // again.
        DisposableEffectResult effect = (DisposableEffectResult) new ContactsLambda(registry, 11, callback).invoke(null);
        assertEquals(List.of(callback), new ArrayList<>(registry.observers));
        effect.dispose();
        assertTrue(registry.observers.isEmpty());
    }
}
