/*
 * Runs as a two-argument suspend lambda around one call: invoke makes a fresh copy through create
 * and runs invokeSuspend, where label marks the step reached. Step 0 calls the view model's
 * resume, and step 1 runs when that call resumes, rethrows its failure if any and returns Unit.
 */
package app.identification.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Starts the view model's work again (IdentificationViewModel.resume), in the view model's scope:
 * on the screen's start when a sync is pending, and on the identification flow's rerequest result.
 */
public final class ViewModelStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * This is the only state carried into each copy that create makes.
    */
   public final IdentificationViewModel viewModel;

   public ViewModelStartCoroutine(IdentificationViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ViewModelStartCoroutine(this.viewModel, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((ViewModelStartCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(value);
            this.label = 1;
            // label becomes 1 before resume is called, so if resume suspends, its completion lands
            // in case 1 instead of calling resume twice.
            if (this.viewModel.resume(this) == suspended) {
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
