/*
 * Coroutine body that cancels the view model's errorFlow job, if one is set, and then drops the
 * reference. create builds a fresh instance bound to the same view model. invoke runs that
 * instance's body once and returns Unit without looking at its result.
 */
package app.sync3;

import app.coroutines2.JobHandle;
import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ClearJobCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final ReplenishmentViewModel this$0;


   public ClearJobCoroutine(ReplenishmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ClearJobCoroutine(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ClearJobCoroutine coroutine = (ClearJobCoroutine)this.create(value, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ReplenishmentViewModel viewModel = this.this$0;
      JobHandle job = viewModel.errorFlow;
      // A null job means there is nothing to cancel, so only the field reset below happens.
      if(job != null) {
         job.cancel(null);
      }

      // Cleared after cancelling so a later run finds no stale handle to cancel again.
      viewModel.errorFlow = null;
      return kotlin.Unit.INSTANCE;
   }
}
