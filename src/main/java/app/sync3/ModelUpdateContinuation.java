/*
 * Suspension frame for ReplenishmentViewModel.refresh, holding its view model and resolver in L$0
 * and L$1. On resume it saves the value, flags label's sign bit and calls refresh again with
 * itself as the continuation.
 */
package app.sync3;

import app.context.StateResolver;

public final class ModelUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ReplenishmentViewModel L$0;
   public StateResolver L$1;
   public Object result;
   public int label;
   public final ReplenishmentViewModel this$0;

   public ModelUpdateContinuation(ReplenishmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ReplenishmentViewModel.refresh(this.this$0, null, this);
   }
}
