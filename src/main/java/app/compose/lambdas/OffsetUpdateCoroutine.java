package app.compose.lambdas;

import continuations.Continuation;
import core.Unit;
import functions.Action2;
import outcomes.ResultChecks;
import tasks.BaseCoroutine;

/**
 * Single-step coroutine that scrolls the receiver's animator by a fixed packed offset; it never
 * suspends.
 */
public final class OffsetUpdateCoroutine extends BaseCoroutine implements Action2 {
  public final long offset;
  public Object receiver;

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown before any scrolling happens.
    ResultChecks.throwOnFailure(result);
    ScopedReceiver scope = (ScopedReceiver)this.receiver;
    ScrollAnimator animator = scope.animator;
    ScrollAnimator.scrollBy(animator, animator.anchor, this.offset, 1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A fresh instance per call keeps the receiver from leaking between invocations.
    OffsetUpdateCoroutine coroutine = (OffsetUpdateCoroutine)this.create((ScopedReceiver)value, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    OffsetUpdateCoroutine coroutine = new OffsetUpdateCoroutine(this.offset, continuation);
    coroutine.receiver = value;
    return coroutine;
  }

  public OffsetUpdateCoroutine(long offset, Continuation continuation) {
    super(2, continuation);
    this.offset = offset;
  }
}
