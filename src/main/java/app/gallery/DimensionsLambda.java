/*
 * Saves the grid controller's position: it ignores the scope and returns a two-element list of the
 * position's primary and secondary values.
 */
package app.gallery;

import kotlin.collections.CollectionsKt;
import saving.SaveScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DimensionsLambda extends Lambda implements Function2 {
    public static final DimensionsLambda INSTANCE = new DimensionsLambda(2);

    @Override
    public final Object invoke(Object scope, Object state) {
        SaveScope container = (SaveScope) scope;
        GalleryController manager = (GalleryController) state;
        // Order matters here: index 0 holds the primary value and index 1 the secondary.
        return CollectionsKt.listOf(new Integer[] {manager.position.getPrimaryValue(), manager.position.getSecondaryValue()});
    }

    public DimensionsLambda(int arity) {
        super(arity);
    }
}
