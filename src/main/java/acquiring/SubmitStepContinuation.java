/*
 * Keeps the suspended state of TinkoffPayInteractor.requestPaymentId and re-enters that method
 * with this continuation on resumption.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitStepContinuation extends ContinuationImpl {

   public final TinkoffPayInteractor owner;
   public Object result;
   public int label;

   public SubmitStepContinuation(TinkoffPayInteractor payInteractor, Continuation completion) {
      super(completion);
      this.owner = payInteractor;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets label's sign bit to mark a resumption rather than a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestPaymentId(null, this);
   }
}
