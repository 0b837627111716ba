/*
 * Keeps the resume state for PaymentRepository.createSession. It holds slots for a repository, a
 * value, payment options, a string, session data and a long id while the call is suspended. On
 * resumption it records the result, sets the sign bit of label and re-enters createSession with
 * placeholder nulls and itself.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.paymentdata.PaymentSessionData;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class PaymentSessionContinuation extends ContinuationImpl {
   public PaymentRepository savedRepository;
   public Object savedValue;
   public PaymentOptions savedOptions;
   public String savedString;
   public PaymentSessionData savedSession;
   public long savedId;
   public Object result;
   public int label;
   public final PaymentRepository repository;

   public PaymentSessionContinuation(PaymentRepository repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentRepository.createSession(this.repository, null, null, null, this);
   }
}
