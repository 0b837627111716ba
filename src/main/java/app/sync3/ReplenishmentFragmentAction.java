/*
 * Single-argument callbacks from the replenishment screen; each instance is fixed to one kind at
 * construction, and invoke branches on that kind. The branches do one of five things: return 16 or
 * 0 for an adapter position, put a new item list into the adapter, apply a button state to the
 * action button, toggle the loading overlay, or start side selection on the view model. Every
 * branch reads the fragment's adapter, binding or view model at the moment the callback fires.
 */
package app.sync3;

import android.widget.FrameLayout;

import app.function.UnaryFunction;
import app.lazy.Lazies;
import app.lists.ListExtensions;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;
import app.widget.ProgressButton;

import java.util.List;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem$Side;

import ui.items.EnabledItem;
import ui.items.LoadingItem;
import ui.items.SumInputItem;
import ui.items.TextItemBase;

// One-argument fragment callbacks; kind selects which one runs.
public final class ReplenishmentFragmentAction extends kotlin.jvm.internal.Lambda implements UnaryFunction {

   /**
    * Kinds 0 to 3 select the four fixed branches; any other value, negative ones included, takes
    * the side-selection branch.
    */
   public final int kind;
   public final ReplenishmentFragment this$0;


   public ReplenishmentFragmentAction(ReplenishmentFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object input) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      ReplenishmentFragment fragment = this.this$0;
      switch(kind) {
         case 0: {
            int position = ((Number)input).intValue();
            List items = fragment.adapter.differ.items;
            AppUtilsKt.requireNotNullNamed(items, "getItems(...)");
            // Returns 16 when the item at that position is a SumInputItem and 0 otherwise,
            // including positions where getOrNull yields null. Example: a SumInputItem at position
            // 2 gives 16.
            return Lazies.valueOf(ListExtensions.getOrNull(items, position) instanceof SumInputItem ? 16 : 0);
         }
         case 1: {
            List list = (List)input;
            AppUtilsKt.checkNotNullParameter(list, "it");
            // The whole list goes to the adapter as given, replacing what it showed.
            fragment.adapter.setItems(list);
            return unit;
         }
         case 2: {
            TextItemBase state = (TextItemBase)input;
            AppUtilsKt.checkNotNullParameter(state, "it");
            KProperty[] properties = ReplenishmentFragment.$$delegatedProperties;
            // The button is enabled only for EnabledItem states and shows loading only when the
            // state equals LoadingItem.INSTANCE, so one state decides both.
            fragment.getBinding().btnAction.setEnabled(state instanceof EnabledItem);
            fragment.getBinding().btnAction.setLoading(AppUtilsKt.equalsNullable(state, LoadingItem.INSTANCE));
            ProgressButton button = fragment.getBinding().btnAction;
            StringResource resource = state.getText();
            // The text comes from the state's StringResource, resolved against the fragment's
            // context.
            button.setText(StringResourceKt.resolve(fragment.obtainContext(), resource));
            return unit;
         }
         case 3: {
            boolean visible = (Boolean)input;
            KProperty[] properties = ReplenishmentFragment.$$delegatedProperties;
            FrameLayout root = fragment.getBinding().loadingLayout.root;
            AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
            c0.f_2.u0(root, visible);
            return unit;
         }
         default: {
            ReplenishmentSideItem$Side side = (ReplenishmentSideItem$Side)input;
            AppUtilsKt.checkNotNullParameter(side, "it");
            ReplenishmentViewModel viewModel = fragment.getViewModel();
            // The side goes to a new SelectSideCoroutine bound to the fragment's view model,
            // started through collectFromSource with the flag true.
            CoroutineFlowUtils.collectFromSource(viewModel, true, new SelectSideCoroutine(side, viewModel, null));
            return unit;
         }
      }
   }
}
