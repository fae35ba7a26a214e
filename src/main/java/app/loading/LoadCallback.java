package app.loading;

import app.callbacks.ThumbnailViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a thumbnail cell does when its image fails to load; kind 4 is the media grid's cell: the
 * holder drops any image a recycled cell still shows, leaving its background.
 */
public final class LoadCallback implements Function0<Unit> {
    public final Object views;
    public final int kind;
    public final Object owner;

    public LoadCallback(Object views, int kind, Object owner) {
        this.views = views;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        ((ThumbnailViews) views).getImageHolder().setImageDrawable(null);
        return Unit.INSTANCE;
    }
}
