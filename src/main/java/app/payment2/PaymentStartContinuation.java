/*
 * Keeps the resume state for PaymentSessionManager.startSession, with slots for a manager, a
 * value, payment options and a long id. invokeSuspend stores the result, sets the sign bit of
 * label and calls startSession again with null arguments and this continuation.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class PaymentStartContinuation extends ContinuationImpl {
   public PaymentSessionManager savedManager;
   public Object savedValue;
   public PaymentOptions savedOptions;
   public long savedId;
   public Object result;
   public int label;
   public final PaymentSessionManager manager;

   public PaymentStartContinuation(PaymentSessionManager manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentSessionManager.startSession(this.manager, null, null, null, this);
   }
}
