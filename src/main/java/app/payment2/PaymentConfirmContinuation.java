/*
 * Keeps the resume state for PaymentSessionManager.confirm. The saved fields give confirm slots
 * for a manager, a string, a serializable value, several objects and a long id while it is
 * suspended. invokeSuspend stores the result, sets the sign bit of label and re-enters confirm.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.Serializable;

public final class PaymentConfirmContinuation extends ContinuationImpl {
   public PaymentSessionManager savedManager;
   public String savedString;
   public Object savedValue;
   public Serializable savedSerializable;
   public Object savedItem;
   public Object savedExtra;
   public long savedId;
   public Object result;
   public int label;
   public final PaymentSessionManager manager;

   public PaymentConfirmContinuation(PaymentSessionManager manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Only this continuation carries state into the re-entry; the other arguments are passed as
      // null.
      return PaymentSessionManager.confirm(this.manager, null, null, null, null, null, this);
   }
}
