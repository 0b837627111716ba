/*
 * Builds the location selection view model for a fragment. Variant 0 creates a
 * LocationSelectionViewModel from the address in the fragment's arguments. It also passes a
 * location provider and an address repository from the injected factory's app component. Any other
 * variant wraps a new variant-0 lambda as the creator of a LambdaViewModelFactory.
 */
package address;

import app.support.AppUtilsKt;

import android.os.Parcelable;

import app.di2.AppComponent;
import app.di2.ComponentRefW;
import app.di2.SwitchingProvider;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import viewmodel.LambdaViewModelFactory;

public final class ViewModelFactoryLambda extends Lambda implements NullaryFunction {
   public final int variant;
   public final OrdersLocationSelectionFragment fragment;

   public ViewModelFactoryLambda(OrdersLocationSelectionFragment fragment, int variant) {
      super(0);
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            // requireArguments throws when the fragment has no arguments bundle. A missing key, or
            // a value of another type, yields a null address instead.
            Parcelable parcelable = fragment.requireArguments().getParcelable("ADDRESS_REQUEST_KEY");
            ContractorSettingsModel.AddressModel model = parcelable instanceof ContractorSettingsModel.AddressModel
                  ? (ContractorSettingsModel.AddressModel) parcelable : null;
            SwitchingProvider assistedFactory = fragment.assistedFactory;
            // assistedFactory must be injected before this runs; otherwise an
            // uninitialized-property exception is raised.
            if (assistedFactory == null) {
               AppUtilsKt.throwUninitializedPropertyAccessException("assistedFactory");
               throw null;
            }
            ComponentRefW component;
            // The component reference is read once, and both dependencies come from the same app
            // component.
            return new LocationSelectionViewModel(model,
                  AppComponent.provideLocationProvider((component = assistedFactory.component).appComponent),
                  AppComponent.provideAddressRepository(component.appComponent));
         }
         default: {
            // The wrapped lambda is a new variant-0 instance for the same fragment.
            ViewModelFactoryLambda creator = new ViewModelFactoryLambda(fragment, 0);
            return new LambdaViewModelFactory(creator);
         }
      }
   }
}
