/*
 * Coroutine body that scrolls the receiver's animator by a fixed packed offset from its anchor.
 * create copies the offset into a fresh instance bound to the receiver. invoke then runs that
 * instance's body at once with Unit, so the scroll happens synchronously and invoke itself always
 * returns Unit.
 */
package app.compose.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OffsetResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final long offset;
  public Object receiver;

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown here before any scrolling happens.
    ResultKt.throwOnFailure(result);
    ScrollAnimator animator = ((ScopedReceiver)this.receiver).animator;
    ScrollAnimator.scrollBy(animator, animator.anchor, this.offset, 1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    OffsetResetCoroutine coroutine = (OffsetResetCoroutine)this.create((ScopedReceiver)value, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so running it directly completes the whole scroll.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    OffsetResetCoroutine coroutine = new OffsetResetCoroutine(this.offset, continuation);
    coroutine.receiver = value;
    return coroutine;
  }

  public OffsetResetCoroutine(long offset, Continuation continuation) {
    super(2, continuation);
    this.offset = offset;
  }
}
