// app.platform.CompositionWrapper: stand-in for Compose ui's WrappedComposition (internal there): a composition shown in a view; content set before the view's lifecycle is created waits in lastContent, a destroyed lifecycle disposes the composition (ContactsLambda 18 hands it content).
package app.platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.composable.ComposableContent;
import kotlin.jvm.functions.Function2;

public class CompositionWrapper implements LifecycleEventObserver {
    public final Composition original;
    public boolean disposed;
    public Lifecycle addedToLifecycle;
    public Function2 lastContent;

    public CompositionWrapper(Composition original) {
        this.original = original;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed && lastContent != null) {
            original.setContent(new ComposableContent(new CompositionContentLambda(this, lastContent, 1), true, -2000640158));
        }
    }

    public void dispose() {
        if (!disposed) {
            // Compose ui also clears the owner view's wrapped composition tag at this point.
            disposed = true;
            if (addedToLifecycle != null) {
                addedToLifecycle.removeObserver(this);
            }
            original.dispose();
        }
    }
}
