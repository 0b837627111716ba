/*
 * Keeps the resume state for PaymentStateMapper.emit. When resumed, it stores the result, sets the
 * sign bit of label and calls emit again with itself, so emit can continue from where it paused.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentStateMapper mapper;

   public EmitContinuation(PaymentStateMapper mapper, Continuation continuation) {
      super(continuation);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
