/*
 * Handles a result bundle for the location selection fragment by reading the parcelable stored
 * under "resultKey" and handing it to the fragment's view model. Variant 0 treats the value as a
 * city suggestion and starts a CitySelectedCoroutine. Any other variant treats it as a street
 * suggestion and starts a StreetSelectedCoroutine. invoke adapts the two-argument call (request
 * key, bundle) to onResult.
 */
package address;

import app.support.AppUtilsKt;

import android.os.Bundle;
import android.os.Parcelable;

import app.function.BinaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel;
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

public final class CityStreetResultLambda extends Lambda implements BinaryFunction {
   /**
    * Selects the branch: 0 for city results, any other value for street results.
    */
   public final int variant;
   public final OrdersLocationSelectionFragment fragment;

   public CityStreetResultLambda(OrdersLocationSelectionFragment fragment, int variant) {
      super(2);
      this.variant = variant;
      this.fragment = fragment;
   }

   /**
    * The parameter order is reversed from invoke: bundle first, request key second. The request
    * key is only null-checked and never read.
    */
   public final void onResult(Bundle bundle, String requestKey) {
      int variant = this.variant;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            AppUtilsKt.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(bundle, "bundle");
            Parcelable parcelable = bundle.getParcelable("resultKey");
            // Fails when the bundle has nothing under resultKey, so the sender must always store a
            // value there.
            AppUtilsKt.checkNotNull(parcelable);
            // Throws ClassCastException if the sender stored a different parcelable type for this
            // variant.
            CitySuggestionModel result = (CitySuggestionModel) parcelable;
            LocationSelectionViewModel viewModel = fragment.getViewModel();
            // The coroutine gets the view model and the chosen suggestion with a null completion,
            // and it is passed to collectFromSource with the view model and a true flag.
            CoroutineFlowUtils.collectFromSource(viewModel, true, new CitySelectedCoroutine(viewModel, result, null));
            return;
         }
         default: {
            AppUtilsKt.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(bundle, "bundle");
            Parcelable parcelable = bundle.getParcelable("resultKey");
            AppUtilsKt.checkNotNull(parcelable);
            StreetSuggestionModel result = (StreetSuggestionModel) parcelable;
            LocationSelectionViewModel viewModel = fragment.getViewModel();
            CoroutineFlowUtils.collectFromSource(viewModel, true, new StreetSelectedCoroutine(viewModel, result, null));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            String requestKey = (String) o;
            onResult((Bundle) o1, requestKey);
            return unit;
         }
         default: {
            String requestKey = (String) o;
            onResult((Bundle) o1, requestKey);
            return unit;
         }
      }
   }
}
