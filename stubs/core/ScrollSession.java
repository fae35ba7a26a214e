// core.ScrollSession: Compose foundation's ScrollScope as the first commit's scroll blocks receive it; scrollBy hands on to the served scope.
package core;

import androidx.compose.foundation.gestures.ScrollScope;

public final class ScrollSession {
    public final ScrollScope scope;

    public ScrollSession(ScrollScope scope) {
        this.scope = scope;
    }

    public float scrollBy(float pixels) {
        return scope.scrollBy(pixels);
    }
}
