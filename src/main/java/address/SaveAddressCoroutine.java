/*
 * Suspend lambda that takes a StateResolver and starts an AddressInitializer for its stored
 * address through the view model. create makes a fresh instance bound to a new completion. invoke
 * runs it once. invokeSuspend does the work and returns Unit without suspending.
 */
package address;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.StateResolver;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SaveAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LocationSelectionViewModel viewModel;
   public final ContractorSettingsModel.AddressModel model;

   /**
    * The parameter order is completion, address, view model, unlike the field order.
    */
   public SaveAddressCoroutine(Continuation completion, ContractorSettingsModel.AddressModel model, LocationSelectionViewModel viewModel) {
      super(2, completion);
      this.viewModel = viewModel;
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LocationSelectionViewModel viewModel = this.viewModel;
      // The incoming value is not kept, so the new instance holds only the address and the view
      // model.
      return new SaveAddressCoroutine(completion, this.model, viewModel);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The StateResolver argument is only cast here and then dropped by create.
      SaveAddressCoroutine coroutine = (SaveAddressCoroutine) create((StateResolver) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend always returns Unit and never COROUTINE_SUSPENDED, so discarding its result
      // loses nothing.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(result);
      ContractorSettingsModel.AddressModel model = this.model;
      LocationSelectionViewModel viewModel = this.viewModel;
      // AddressInitializer gets a null completion, the address and the view model, and is passed
      // to collectFromSource with a true flag.
      CoroutineFlowUtils.collectFromSource(viewModel, true, new AddressInitializer(null, model, viewModel));
      return Unit.INSTANCE;
   }
}
