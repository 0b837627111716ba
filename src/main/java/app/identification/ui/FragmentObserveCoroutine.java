/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy through create and runs
 * invokeSuspend, where label marks the step reached. Step 0 collects the identificationRequests
 * channel as a flow, and step 1 runs on resume, rethrows any failure and returns Unit.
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
 * Collects the view model's requests to start the identification, handing each to
 * ReloadCoroutine (the latest one wins), for as long as the screen lives.
 */
public final class FragmentObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final BaseIdentificationFragment fragment;

   public FragmentObserveCoroutine(BaseIdentificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new FragmentObserveCoroutine(this.fragment, completion);
   }

   /**
    * The scope argument is ignored, so only the fragment passes to the copy, which starts from
    * Unit.
    */
   public final Object invoke(Object value, Object completion) {
      return ((FragmentObserveCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(value);
            Flow flow = FlowKt.receiveAsFlow(this.fragment.getViewModel4().identificationRequests);
            this.label = 1;
            // Setting label before this call makes a resume go to case 1 instead of collecting
            // again. A request that arrives while ReloadCoroutine still handles the previous one
            // cancels that handling.
            if (FlowKt.collectLatest(flow, new ReloadCoroutine(this.fragment, null), this) == suspended) {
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
