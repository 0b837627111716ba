/*
 * Keeps the resume state for PaymentQrRepository.runCatchingState. savedRepository gives that call
 * a slot for its repository across a suspension. On resumption it stores the result, sets the sign
 * bit of label and re-enters runCatchingState with this continuation.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class KeyLookupContinuation extends ContinuationImpl {
   public PaymentQrRepository savedRepository;
   public Object result;
   public int label;
   public final PaymentQrRepository repository;

   public KeyLookupContinuation(PaymentQrRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentQrRepository.runCatchingState(this.repository, null, this);
   }
}
