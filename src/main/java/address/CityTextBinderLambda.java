/*
 * Pushes values from the screen state into the location selection views, with one binder per
 * variant. Variants 1 and 2 take a String and write it into the city or the street edit text.
 * Variants 0 and 3, and any value other than 1 or 2, take a Boolean. With it they show or hide the
 * progress overlay, enable the street input or enable the apply button. invoke casts the argument
 * to match the variant and always returns Unit.
 */
package address;

import app.support.AppUtilsKt;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;
import viewutils.ViewVisibility;

public final class CityTextBinderLambda extends Lambda implements UnaryFunction {
   /**
    * Fixed at construction. It decides which view is touched and whether invoke expects a String
    * or a Boolean.
    */
   public final int variant;
   public final OrdersLocationSelectionFragment fragment;

   public CityTextBinderLambda(OrdersLocationSelectionFragment fragment, int variant) {
      super(1);
      this.variant = variant;
      this.fragment = fragment;
   }

   /**
    * Reached only for variants 1 and 2. Variant 1 targets the city field; any other value falls to
    * the street field.
    */
   public final void bindText(String it) {
      int variant = this.variant;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch (variant) {
         case 1: {
            AppUtilsKt.checkNotNullParameter(it, "it");
            KProperty[] properties = OrdersLocationSelectionFragment.delegatedProperties;
            // The cast assumes the city layout's editText is a TextInputEditText.
            TextInputEditText editText = (TextInputEditText) fragment.getBinding().cityLayout.editText;
            com.bumptech.glide.c_2.V(editText, it);
            return;
         }
         default: {
            AppUtilsKt.checkNotNullParameter(it, "it");
            KProperty[] properties = OrdersLocationSelectionFragment.delegatedProperties;
            // Variant 2 ends here, writing into the street layout's edit text.
            TextInputEditText editText = (TextInputEditText) fragment.getBinding().streetLayout.editText;
            com.bumptech.glide.c_2.V(editText, it);
            return;
         }
      }
   }

   /**
    * Reached for variant 0, variant 3 and any value other than 1 or 2. Variant 0 drives progress
    * visibility, 3 the street input's enabled state, and the rest the apply button.
    */
   public final void bindFlag(boolean value) {
      int variant = this.variant;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            KProperty[] properties = OrdersLocationSelectionFragment.delegatedProperties;
            FrameLayout root = fragment.getBinding().progressLayout.root;
            // true makes the progress overlay visible and false hides it.
            ViewVisibility.setVisible(root, value);
            return;
         }
         case 3: {
            KProperty[] properties = OrdersLocationSelectionFragment.delegatedProperties;
            ((AppTextInputLayout) fragment.getBinding().streetLayout.inputLayout).setEnabled(value);
            return;
         }
         default: {
            KProperty[] properties = OrdersLocationSelectionFragment.delegatedProperties;
            // Used for every variant above 3, and also for negative ones.
            fragment.getBinding().applyButton.setEnabled(value);
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0:
            bindFlag((Boolean) o);
            return unit;
         case 1:
            bindText((String) o);
            return unit;
         case 2:
            bindText((String) o);
            return unit;
         case 3:
            bindFlag((Boolean) o);
            return unit;
         default:
            bindFlag((Boolean) o);
            return unit;
      }
   }
}
