package app.auth.navigation;

import app.context.StateResolver;

import kotlin.coroutines.Continuation;

import coroutineimpl.ContinuationBase;

/**
 * Keeps stopLoading's locals across suspension. flags and result carry the resumption state.
 */
public final class FetchPinContinuation extends ContinuationBase {
  public StateResolver state;
  public Object result;
  public int flags;
  public final PinInputViewModel owner;

  public FetchPinContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
    super(continuation);
    this.owner = pinInputViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resumption rather than a fresh call.
    this.flags |= Integer.MIN_VALUE;
    return PinInputViewModel.stopLoading(this.owner, null, this);
  }
}
