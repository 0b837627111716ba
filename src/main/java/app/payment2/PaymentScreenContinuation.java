/*
 * Keeps the resume state for PaymentRepository.startPayment, with slots for a repository, payment
 * options, a value and a long id that the call can keep across a suspension.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class PaymentScreenContinuation extends ContinuationImpl {
   public PaymentRepository savedRepository;
   public PaymentOptions savedOptions;
   public Object savedValue;
   public long savedId;
   public Object result;
   public int label;
   public final PaymentRepository repository;

   public PaymentScreenContinuation(PaymentRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      // Re-enters startPayment with null and zero placeholder arguments; the state travels in this
      // continuation.
      return this.repository.startPayment(null, 0L, null, null, this);
   }
}
