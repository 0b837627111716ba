/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy through create and runs its
 * invokeSuspend, where label marks the step reached. Step 0 collects the signKeys channel as a
 * flow, and step 1 runs after a resume, only rethrowing a failure before it ends.
 */
package app.identification.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

/**
 * Collects the view model's signing keys to choose from, handing each to
 * ItemsCollector (the latest one wins), for as long as the screen lives.
 */
public final class FragmentItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Only 0 or 1 are valid, and any other value makes invokeSuspend throw.
    */
   public int label;
   public final BaseIdentificationFragment fragment;

   public FragmentItemsCoroutine(BaseIdentificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new FragmentItemsCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((FragmentItemsCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(value);
            Flow flow = FlowKt.receiveAsFlow(this.fragment.getViewModel4().signKeys);
            this.label = 1;
            // label is set to 1 first, so a resume after this suspension lands in case 1. Each
            // list is taken from the channel once, and a newer list cancels ItemsCollector's work
            // on the older one.
            if (FlowKt.collectLatest(flow, new ItemsCollector(this.fragment, null), this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(value);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
