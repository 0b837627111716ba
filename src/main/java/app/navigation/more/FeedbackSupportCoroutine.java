/*
 * A suspend lambda that takes the link from a FeedbackSupportModuleModel and passes it, together
 * with the view model's deep-link navigator, to d_2.I. The argument given to invoke is only cast
 * and then dropped, and the body runs once and returns Unit without suspending.
 */
package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import documents.modules.model.FeedbackSupportModuleModel;
import app.navigation.DeepLinkNavigator;
import kotlin.ResultKt;

public final class FeedbackSupportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageViewModel viewModel;
   /**
    * May be null; the body then passes a null link instead of throwing.
    */
   public final FeedbackSupportModuleModel state;

   public FeedbackSupportCoroutine(PageViewModel viewModel, FeedbackSupportModuleModel state, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
   }

   /**
    * Copies the view model and model into a new instance; the value argument is not kept.
    */
   public final Continuation create(Object value, Continuation completion) {
      FeedbackSupportCoroutine coroutine = new FeedbackSupportCoroutine(this.viewModel, this.state, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      // The cast to zi.d0_2 only checks the argument's type before create discards it.
      return ((FeedbackSupportCoroutine)create((zi.d0_2) value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      DeepLinkNavigator navigator = this.viewModel.deeplinkNavigator;
      FeedbackSupportModuleModel model = this.state;
      // The null check keeps a missing model from causing a NullPointerException here; a null link
      // is handed on as it is.
      com.google.gson.internal.d_2.I(navigator, model != null ? model.link : null);
      return Unit.INSTANCE;
   }
}
