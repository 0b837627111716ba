/*
 * Suspension frame for PinInputViewModel.startLoading, holding the owner plus slots for a value, a
 * StateResolver and the resumed result.
 */
package app.auth.navigation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPinContinuation extends ContinuationImpl {
  public Object value;
  public StateResolver state;
  public Object result;
  public int flags;
  public final PinInputViewModel owner;

  public SubmitPinContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
    super(continuation);
    this.owner = pinInputViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit is ORed in before startLoading is re-entered with this frame as its
    // continuation.
    this.flags |= Integer.MIN_VALUE;
    return PinInputViewModel.startLoading(this.owner, null, this);
  }
}
