/*
 * Coroutine body that moves the grid controller to a given column and row pair within a scroll
 * session. invoke builds a fresh copy bound to the given continuation and runs it at once,
 * returning Unit; invokeSuspend stores the pair and then asks the renderer to remeasure.
 */
package app.gallery;

import core.ScrollSession;

import nodes.NodeRenderer;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GridSizeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryController host;
    public final int columns;
    public final int rows;

    public GridSizeSuspendLambda(GalleryController host, int columns, int rows, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object value, Object block) {
        GridSizeSuspendLambda lambda = (GridSizeSuspendLambda) create((ScrollSession) value, (Continuation) block);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GridSizeSuspendLambda(this.host, this.columns, this.rows, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GalleryController host = this.host;
        ViewTypeDialog dialog = host.position;
        // The animator is reset when either value changes; e.g. moving from (4, 0) to (4, 12)
        // still resets because the second value differs.
        if (!(dialog.getPrimaryValue() == this.columns) || !(dialog.getSecondaryValue() == this.rows)) {
            host.animator.reset();
        }
        dialog.setPosition(this.columns, this.rows);
        dialog.settings = null;
        NodeRenderer localState = host.renderer;
        // With no renderer attached, the new values are stored but no remeasure is asked for.
        if (localState != null) {
            localState.requestRemeasure();
        }
        return Unit.INSTANCE;
    }
}
