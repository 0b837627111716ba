/*
 * Keeps the suspended state of TinkoffPayInteractor.requestRedirectUrl and re-enters that method
 * with this continuation when resumed.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollStepContinuation extends ContinuationImpl {

   public final TinkoffPayInteractor owner;
   public Object result;
   public int label;

   public PollStepContinuation(TinkoffPayInteractor payInteractor, Continuation completion) {
      super(completion);
      this.owner = payInteractor;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets label's sign bit so the call is treated as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestRedirectUrl(0L, null, this);
   }
}
