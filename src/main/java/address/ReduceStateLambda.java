/*
 * Groups three unary functions chosen by variant. Variants 0 and 1 are reducers: they copy the
 * OrdersLocationSelectionState held in a SimpleContext and set isLoading to true or false, keeping
 * every other field. Any other variant builds a ToolbarButtonsBinding for a fragment's view. It
 * looks up each required child in a fixed order and throws naming the first one that is missing.
 */
package address;

import app.support.AppUtilsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.ui.binding.CardProgressBinding;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.R;
import ui.binding3.StatusInputBinding;
import ui.binding3.ToolbarButtonsBinding;
import androidx.viewbinding.ViewBindings;

public final class ReduceStateLambda extends Lambda implements UnaryFunction {
   public static final ReduceStateLambda SET_LOADING = new ReduceStateLambda(0);
   public static final ReduceStateLambda CLEAR_LOADING = new ReduceStateLambda(1);
   /**
    * 0 sets loading, 1 clears it, and any other value binds views.
    */
   public final int variant;

   public ReduceStateLambda(int variant) {
      super(1);
      this.variant = variant;
   }

   public final OrdersLocationSelectionState reduce(SimpleContext context) {
      switch (variant) {
         case 0:
            AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
            // Mask 27 keeps city, street, isStreetFieldEnabled and canApply, so the null and false
            // arguments for them are ignored. Only isLoading changes, here to true.
            return OrdersLocationSelectionState.copy((OrdersLocationSelectionState) context.state, null, null, true, false, false, 27);
         default:
            AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
            // Same mask as the other reducer, so only isLoading is replaced, this time with false.
            return OrdersLocationSelectionState.copy((OrdersLocationSelectionState) context.state, null, null, false, false, false, 27);
      }
   }

   /**
    * The argument's type depends on the variant: a SimpleContext for 0 and 1, a Fragment for any
    * other value.
    */
   @Override
   public final Object invoke(Object o) {
      switch (variant) {
         case 0:
            return reduce((SimpleContext) o);
         case 1:
            return reduce((SimpleContext) o);
         default: {
            // Binds the location selection screen's views.
            Fragment fragment = (Fragment) o;
            AppUtilsKt.checkNotNullParameter(fragment, "fragment");
            // requireView throws when the fragment has no view yet, so binding must happen after
            // the view exists.
            View view = fragment.requireView();
            // missingId is set just before each lookup. When a lookup returns null, it still names
            // the view that was absent.
            int missingId = R.id.btn_orders_location_selection_apply;
            MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_orders_location_selection_apply);
            if (applyButton != null) {
               missingId = R.id.btn_orders_location_selection_locate;
               MaterialButton locateButton = (MaterialButton) ViewBindings.findChildViewById(view,
                     R.id.btn_orders_location_selection_locate);
               if (locateButton != null) {
                  missingId = R.id.layout_orders_location_selection_city;
                  View cityView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_city);
                  if (cityView != null) {
                     // The city and street sections are bound as StatusInputBinding, and the
                     // progress section as CardProgressBinding.
                     StatusInputBinding cityBinding = StatusInputBinding.bindTextInput(cityView);
                     missingId = R.id.layout_orders_location_selection_progress;
                     View progressView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_progress);
                     if (progressView != null) {
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        missingId = R.id.layout_orders_location_selection_street;
                        View streetView = ViewBindings.findChildViewById(view, R.id.layout_orders_location_selection_street);
                        if (streetView != null) {
                           StatusInputBinding streetBinding = StatusInputBinding.bindTextInput(streetView);
                           missingId = R.id.tb_orders_location_selection;
                           MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                 R.id.tb_orders_location_selection);
                           if (toolbar != null) {
                              // Reached only when all six children were found. The root view is
                              // cast to ConstraintLayout.
                              return new ToolbarButtonsBinding((ConstraintLayout) view, applyButton, locateButton, cityBinding,
                                    progressBinding, streetBinding, toolbar);
                           }
                        }
                     }
                  }
               }
            }
            // Reached only after a failed lookup. Example: if the locate button is absent,
            // missingId still holds its ID, and the message names that resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }
}
