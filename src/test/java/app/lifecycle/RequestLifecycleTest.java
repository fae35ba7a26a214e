package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import app.factory.InstanceFactory;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The monitor only reports changes between start and stop, so the test drives the activity
 * lifecycle rather than calling the monitor directly.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLifecycleTest {

    @Test
    public void connectivityCallbackRegisteredOnlyWhileStarted() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Boolean> changes = new ArrayList<>();
        ConnectivityListener requests = changes::add;

        // The listener is added while the activity is only created, so the first registration has
        // to come from the start event.
        LifecycleListenerSet lifecycle = new LifecycleListenerSet(activity.getLifecycle());
        lifecycle.addListener(new ConnectivityMonitor(activity, requests));
        // Creation alone must not register a network callback.
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());

        controller.start();
        ConnectivityRegistry registry = ConnectivityRegistry.get(activity);
        assertTrue(shadowOf(manager).getNetworkCallbacks().contains(registry.registration.callback));
        // The lost-network change reaches the listener through the main looper, so it is only seen
        // after idling.
        registry.registration.callback.onLost(manager.getActiveNetwork());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), changes);

        // Stopping must unregister the callback and clear the registered flag.
        controller.stop();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
        assertFalse(registry.registered);
        // A restart registers again exactly once, not on top of an old callback.
        controller.start();
        assertEquals(1, shadowOf(manager).getNetworkCallbacks().size());
    }

    @Test
    public void firstDrawnFrameStopsWatching() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityViewWatcher watcher = new ActivityViewWatcher();
        watcher.onActivityAttached(activity);
        assertEquals(1, watcher.watchedActivities.size());

        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewTreeObserver(), "dispatchOnDraw");
        ShadowLooper.idleMainLooper();
        assertTrue(watcher.stopped);
        assertTrue(watcher.watchedActivities.isEmpty());
        watcher.onActivityAttached(activity);
        assertTrue(watcher.watchedActivities.isEmpty());
    }

    @Test
    public void aLifecyclesRequestManagerIsDroppedOnlyOnceItIsDestroyed() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        Lifecycle lifecycle = controller.get().getLifecycle();
        // Glide's lifecycle lookup (ComponentHolder kind 0): a request manager per lifecycle, removed by its listener.
        ComponentHolder managers = new ComponentHolder((InstanceFactory) RequestManager::new);
        // The holder's value is the map from lifecycle to request manager that the remover
        // empties.
        HashMap<Lifecycle, Object> byLifecycle = (HashMap<Lifecycle, Object>) managers.value;
        byLifecycle.put(lifecycle, "requests");
        new LifecycleListenerSet(lifecycle).addListener(new ListenerRemover(managers, lifecycle));

        // Pause and stop must keep the entry; only destroy may drop it.
        controller.pause().stop();
        assertTrue(byLifecycle.containsKey(lifecycle));
        controller.destroy();
        assertTrue(byLifecycle.isEmpty());
    }
}
