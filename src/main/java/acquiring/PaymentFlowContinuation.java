/*
 * Keeps the suspended state of ChallengeProgressView.startPayment so it can be resumed. The
 * payment id, options, source, email, IP, card data and phone are held in fields between
 * suspension points.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class PaymentFlowContinuation extends ContinuationImpl {

   public final ChallengeProgressView owner;
   public String email;
   public Serializable source;
   public String ip;
   public long paymentId;
   public Object result;
   public int label;
   public PaymentOptions options;
   public Object cardData;
   public String phone;

   public PaymentFlowContinuation(ChallengeProgressView owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // The sign bit in label tells startPayment that this call is a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.startPayment(0L, null, null, null, null, null, this);
   }
}
