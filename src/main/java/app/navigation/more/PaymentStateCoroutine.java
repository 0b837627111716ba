package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dg.i_2;
import bg.e_2;
import app.function.c_2;
import xf.p_2;

import actions.ActionItem;
import app.document.state.Additional;
import app.context3.ItemMatcher;

/**
 * Opens the link held in an ActionItem's Additional value through the deep-link navigator.
 */
public final class PaymentStateCoroutine extends i_2 implements c_2 {
   public final PageViewModel viewModel;
   public final ItemMatcher item;

   /**
    * Takes completion first and the view model last, unlike its siblings. create keeps that
    * argument order.
    */
   public PaymentStateCoroutine(e_2 completion, ItemMatcher item, PageViewModel viewModel) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   public final e_2 create(Object value, e_2 completion) {
      PageViewModel model = this.viewModel;
      PaymentStateCoroutine coroutine = new PaymentStateCoroutine(completion, this.item, model);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      return ((PaymentStateCoroutine)create((zi.d0_2) value, (e_2)completion)).invokeSuspend(p_2.a);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.Y(value);
      // item must be an ActionItem whose value is an Additional. Otherwise these casts throw
      // ClassCastException.
      com.google.gson.internal.d_2.I(this.viewModel.deeplinkNavigator, ((Additional)((ActionItem) item).value).link);
      return p_2.a;
   }
}
