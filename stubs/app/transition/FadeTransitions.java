// app.transition.FadeTransitions: Glide's DrawableTransitionOptions.withCrossFade under the thumbnail strip's name.
package app.transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class FadeTransitions {
    private FadeTransitions() {
    }

    public static DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
