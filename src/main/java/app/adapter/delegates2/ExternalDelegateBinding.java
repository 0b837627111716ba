package app.adapter.delegates2;

import app.function.UnaryFunction;
import app.ui.delegates2.AdapterBindingScope;
import app.adapter.delegates3.ExternalBindingItemFunction;
import app.adapters.ExternalStateBinder;
import app.chat.adapter.ChatClickAction;
import app.company.model.DiffCallback;
import ui.adapter2.ClickDispatcher;
import ui.binding3.ButtonTextBinding;
import checks.NullChecks;
import clicks.ViewClicks;
import android.view.View;
import com.google.android.material.button.MaterialButton;

/**
 * The types of DelegateBinding whose rows bind through item roles that stand out of the build with
 * their screens (0, 1 and 6: BindingItemFunction 22, 23 and 25; 3: StateBinder 29), moved here
 * unchanged; out of the build until those screens come in, then back into DelegateBinding.
 */
public final class ExternalDelegateBinding {
   public final int type;
   public final UnaryFunction onClick;

   public ExternalDelegateBinding(int type, UnaryFunction onClick) {
      this.type = type;
      this.onClick = onClick;
   }

   public final void bind(final AdapterBindingScope adapterBindingScope) {
      final DiffCallback diffCallback = DiffCallback.INSTANCE;
      final UnaryFunction onClick = this.onClick;
      switch(this.type) {
      case 0: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // In this layout only the action button is clickable, not the whole row.
         MaterialButton tvDraveTorAction = ((ButtonTextBinding)adapterBindingScope.binding).actionButton;
         NullChecks.requireNotNullNamed(tvDraveTorAction, "tvDraveTorAction");
         ViewClicks.setOnClick(tvDraveTorAction, new ChatClickAction(26, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 22));
         return;
      }
      case 1: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         ViewClicks.setOnClick(itemView, new ChatClickAction(27, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 23));
         return;
      }
      case 3: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         ViewClicks.setOnClick(itemView, new ChatClickAction(28, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ExternalStateBinder(adapterBindingScope, 29));
         return;
      }
      case 6: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         ViewClicks.setOnClick(itemView, new ClickDispatcher(0, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 25));
         return;
      }
      default:
         return;
      }
   }
}
