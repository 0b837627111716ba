/*
 * A suspend lambda that calls CoroutineFlowUtils.collectFromSource twice on one view model, first
 * with a block that builds an InitialLoadCoroutine and then with one that builds an
 * EventCollectCoroutine. It returns Unit right after both calls.
 */
package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;
import kotlin.ResultKt;

public final class LoadOnNavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageViewModel viewModel;

   public LoadOnNavigateCoroutine(PageViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      LoadOnNavigateCoroutine coroutine = new LoadOnNavigateCoroutine(this.viewModel, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      // The StateResolver cast only checks the argument's type; create ignores the value and keeps
      // just the view model.
      return ((LoadOnNavigateCoroutine)create((StateResolver)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The initial load is started before event collection. Each runs as an intent of its own, with
    * a new instance of its class.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      // Each call of this block builds a new InitialLoadCoroutine, so each resolver and
      // continuation it receives goes to a separate object.
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, (resolver, completion) -> new InitialLoadCoroutine(this.viewModel).invoke(resolver, completion));
      // Runs after the call above in source order, with the same view model and flag.
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, (resolver, completion) -> new EventCollectCoroutine(this.viewModel).invoke(resolver, completion));
      return Unit.INSTANCE;
   }
}
