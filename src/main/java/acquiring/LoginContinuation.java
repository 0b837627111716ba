/*
 * Keeps the suspended state of SendTokenContinuation.finishPayment, including a phone value, and
 * re-enters that method when resumed.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {

   public final SendTokenContinuation owner;
   public Object result;
   public int label;
   public String phone;

   public LoginContinuation(SendTokenContinuation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets label's sign bit to mark the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.finishPayment(null, this, null);
   }
}
