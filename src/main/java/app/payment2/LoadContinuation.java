/*
 * Keeps the resume state for PaymentLoader.load. On resumption it records the result, sets the
 * sign bit of label and calls load again, passing only this continuation.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentLoader loader;

   public LoadContinuation(PaymentLoader loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(this);
   }
}
