package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

import documents.modules.model.FeedbackSupportModuleModel;
import app.navigation.DeepLinkNavigator;

/**
 * Opens the feedback support link through the view model's deep-link navigator.
 */
public final class FeedbackSupportCoroutine extends i_2 implements c_2 {
   public final PageViewModel viewModel;
   public final FeedbackSupportModuleModel state;

   public FeedbackSupportCoroutine(PageViewModel viewModel, FeedbackSupportModuleModel state, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
   }

   /**
    * Reuses the captured view model and model. The value passed to create is not stored.
    */
   public final e_2 create(Object value, e_2 completion) {
      FeedbackSupportCoroutine coroutine = new FeedbackSupportCoroutine(this.viewModel, this.state, completion);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((FeedbackSupportCoroutine)create((zi.d0_2) value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      DeepLinkNavigator navigator = this.viewModel.deeplinkNavigator;
      // A null model sends a null link to the navigator call instead of throwing here.
      FeedbackSupportModuleModel model = this.state;
      com.google.gson.internal.d_2.I(navigator, model != null ? model.link : null);
      return p_2.a;
   }
}
