/*
 * Coroutine body for a newly entered amount. It passes the amount, with the name of the view
 * model's first property, to the saved-state handle, clears amountError, and then hands a
 * StateEmitter to collectFromSource. create copies the view model and amount into a fresh
 * instance, and invoke runs it once; nothing in the body suspends.
 */
package app.sync3;

import androidx.lifecycle.f1_2;

import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.reflect.CallableRef;
import app.state.SavedStateProperty;
import app.support.AppUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.component.amount_input.model.Amount;
import kotlin.ResultKt;

public final class SetAmountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final ReplenishmentViewModel this$0;
   public final Amount $amount;


   public SetAmountCoroutine(ReplenishmentViewModel viewModel, Amount amount, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$amount = amount;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SetAmountCoroutine(this.this$0, this.$amount, continuation);
   }

   @Override
   public final Object invoke(Object resolver, Object continuation) {
      SetAmountCoroutine coroutine = (SetAmountCoroutine)this.create(resolver, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ReplenishmentViewModel viewModel = this.this$0;
      SavedStateProperty amountProperty = viewModel.amountState;
      // PROPERTIES[0] supplies the property name that is passed along with the amount.
      CallableRef property = ReplenishmentViewModel.PROPERTIES[0];
      AppUtilsKt.checkNotNullParameter(property, "property");
      f1_2 handle = amountProperty.handle;
      String name = property.getName();
      handle.d(this.$amount, name);
      // Cleared before StateEmitter is started, so the old error is already gone when that
      // coroutine runs.
      viewModel.amountError = null;
      // Started only after both updates above, with the same view model as owner.
      CoroutineFlowUtils.collectFromSource(viewModel, true, new StateEmitter(viewModel, null));
      return kotlin.Unit.INSTANCE;
   }
}
