/*
 * Start-up coroutine for the view model. Its body hands two further coroutines, SyncAllLambda and
 * then DebouncedInputCollector, to CoroutineFlowUtils.collectFromSource, each with the flag true.
 * The body never returns the suspended marker; it finishes with Unit as soon as both have been
 * handed over. invoke creates a fresh instance and runs it once.
 */
package app.sync3;

import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class InitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final ReplenishmentViewModel this$0;


   public InitCoroutine(ReplenishmentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new InitCoroutine(this.this$0, continuation);
   }

   @Override
   public final Object invoke(Object resolver, Object continuation) {
      InitCoroutine coroutine = (InitCoroutine)this.create(resolver, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      KProperty[] properties = ReplenishmentViewModel.PROPERTIES;
      ReplenishmentViewModel viewModel = this.this$0;
      // The same view model is both the first argument and the captured owner of each inner
      // coroutine.
      CoroutineFlowUtils.collectFromSource(viewModel, true, new SyncAllLambda(viewModel, null));
      CoroutineFlowUtils.collectFromSource(viewModel, true, new DebouncedInputCollector(viewModel, null));
      return kotlin.Unit.INSTANCE;
   }
}
