/*
 * Holds the locals of ReplenishmentViewModel.contextOnAmountEntered while that function is
 * suspended. The view model, state resolver, amount and terminal info sit in L$0 to L$3, and label
 * records where to resume.
 */
package app.sync3;

import app.context.StateResolver;

import java.math.BigDecimal;

import payment.model.AcquiringTerminalInfoModel;

public final class AmountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public ReplenishmentViewModel L$0;
   public StateResolver L$1;
   public BigDecimal L$2;
   public AcquiringTerminalInfoModel L$3;
   public Object result;
   public int label;
   public final ReplenishmentViewModel this$0;


   public AmountContinuation(ReplenishmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resuming before the function is re-entered with it.
      this.label |= Integer.MIN_VALUE;
      return ReplenishmentViewModel.contextOnAmountEntered(this.this$0, null, this);
   }
}
