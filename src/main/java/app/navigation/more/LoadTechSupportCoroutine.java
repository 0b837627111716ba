/*
 * A suspend lambda that hands a new SequencedCoroutine for its view model to
 * CoroutineFlowUtils.collectFromSource with the flag true. The value given to invoke is cast to
 * StateResolver and then dropped.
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

public final class LoadTechSupportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageViewModel viewModel;

   public LoadTechSupportCoroutine(PageViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      LoadTechSupportCoroutine coroutine = new LoadTechSupportCoroutine(this.viewModel, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      // create keeps only the view model, so the StateResolver argument never reaches the body.
      return ((LoadTechSupportCoroutine)create((StateResolver)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Nothing is awaited in this body. It returns Unit.INSTANCE right after starting the collection.
    */
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      // SequencedCoroutine is given a null completion; collectFromSource receives it as its block.
      CoroutineFlowUtils.collectFromSource(this.viewModel, true, new SequencedCoroutine(this.viewModel, null));
      return Unit.INSTANCE;
   }
}
