/*
 * A suspend lambda built around a view model and one item. Invoking it makes a fresh copy through
 * create and runs the body once; the body takes the link from the item's Additional type, passes
 * it with the view model's deep-link navigator to d_2.I, and returns Unit without suspending.
 */
package app.navigation.more;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import moreitems.MoreMenuItem;
import app.document.state.Additional;
import app.context3.ItemMatcher;
import kotlin.ResultKt;

/**
 * Opens the link held in a MoreMenuItem's Additional type through the deep-link navigator.
 */
public final class PaymentStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PageViewModel viewModel;
   /**
    * Typed as ItemMatcher, but the body reads it as a MoreMenuItem.
    */
   public final ItemMatcher item;

   /**
    * Parameters come in the order completion, item, view model, unlike the field order; create
    * keeps this order when it copies.
    */
   public PaymentStateCoroutine(Continuation completion, ItemMatcher item, PageViewModel viewModel) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   public final Continuation create(Object value, Continuation completion) {
      PageViewModel model = this.viewModel;
      PaymentStateCoroutine coroutine = new PaymentStateCoroutine(completion, this.item, model);
      return coroutine;
   }

   public final Object invoke(Object value, Object completion) {
      // The argument is cast to zi.d0_2 and then dropped; only item and viewModel reach the body.
      return ((PaymentStateCoroutine)create((zi.d0_2) value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      // item must be a MoreMenuItem whose type is an Additional. Otherwise these casts throw
      // ClassCastException.
      com.google.gson.internal.d_2.I(this.viewModel.deeplinkNavigator, ((Additional)((MoreMenuItem) item).type).link);
      return Unit.INSTANCE;
   }
}
