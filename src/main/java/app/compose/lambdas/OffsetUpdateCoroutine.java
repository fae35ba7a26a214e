/*
 * Coroutine body that scrolls the receiver's animator by a fixed packed offset from its anchor, in
 * the same way as OffsetResetCoroutine. create binds a fresh copy to the receiver, and invoke runs
 * that copy's body directly with Unit, so the scroll finishes before invoke returns Unit.
 */
package app.compose.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OffsetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final long offset;
  public Object receiver;

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before the receiver is touched.
    ResultKt.throwOnFailure(result);
    ScopedReceiver scope = (ScopedReceiver)this.receiver;
    ScrollAnimator animator = scope.animator;
    ScrollAnimator.scrollBy(animator, animator.anchor, this.offset, 1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    OffsetUpdateCoroutine coroutine = (OffsetUpdateCoroutine)this.create((ScopedReceiver)value, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each invocation gets its own instance, so the receiver is never shared between runs.
    OffsetUpdateCoroutine coroutine = new OffsetUpdateCoroutine(this.offset, continuation);
    coroutine.receiver = value;
    return coroutine;
  }

  public OffsetUpdateCoroutine(long offset, Continuation continuation) {
    super(2, continuation);
    this.offset = offset;
  }
}
