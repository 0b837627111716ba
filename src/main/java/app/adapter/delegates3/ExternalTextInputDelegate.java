/*
 * Sets up one row of a list adapter from an AdapterBindingScope, choosing by viewType between an
 * amount input and a multiline statement input. Each branch attaches a listener that hands edits
 * to callback together with the scope. It then registers an onBind function on the scope for later
 * binds. The amount branch also shows the currency symbol read from the stored currency
 * preferences.
 */
package app.adapter.delegates3;

import android.widget.TextView;

import app.adapter.delegates.ItemBinder;
import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.statement.AddressFormState;
import app.storage.AppStorage;
import app.ui.binding.AmountInputBinding;
import app.ui.delegates2.AdapterBindingScope;
import app.watchers.TextWatcherAdapter;
import currency.CurrencyPreferences;
import kotlin.jvm.internal.Intrinsics;

// Out of the build: the row kinds of TextInputDelegate that no file constructs (2, the amount row, and
// any other value, the statement text).
final class ExternalTextInputDelegate extends Lambda implements UnaryFunction {
    public final int viewType;
    /**
     * Receives the row's edits; it is only passed into the listener adapters and is never called
     * here directly.
     */
    public final BinaryFunction callback;

    ExternalTextInputDelegate(int viewType, BinaryFunction callback) {
        super(1);
        this.viewType = viewType;
        this.callback = callback;
    }

    /**
     * The argument must be an AdapterBindingScope; anything else throws ClassCastException.
     */
    public final Object invoke(Object p1) {
        bindItem((AdapterBindingScope) p1);
        return Unit.INSTANCE;
    }

    /**
     * viewType fixes the binding class: 2 expects AmountInputBinding, and any other value expects
     * AddressFormState. A mismatched binding throws ClassCastException.
     */
    public final void bindItem(AdapterBindingScope $this$adapterDelegateViewBinding) {
        switch (viewType) {
            case 2: {
                AmountInputBinding binding = (AmountInputBinding) $this$adapterDelegateViewBinding.binding;
                SelectionCallbackAdapter selectionCallbackAdapter = new SelectionCallbackAdapter(callback, $this$adapterDelegateViewBinding, 1);
                binding.amountEdit.setOnValueChangeListener(selectionCallbackAdapter);
                CurrencyPreferences currencyPreferences = AppStorage.currencyPreferences;
                // The currency preferences must be stored in AppStorage before an amount row is
                // set up; otherwise this throws UninitializedPropertyAccessException naming prefs.
                if (currencyPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                KProperty property = CurrencyPreferences.PROPERTIES[1];
                // String.valueOf turns a null symbol into the text "null" instead of failing.
                String symbol = String.valueOf((String) currencyPreferences.symbolProperty.getValue(currencyPreferences, property));
                binding.amountEdit.setCurrency(symbol);
                $this$adapterDelegateViewBinding.onBind(new BindingItemFunction($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, 3));
                break;
            }
            default: {
                TextView etStatementMultilineTextInput = ((AddressFormState) $this$adapterDelegateViewBinding.binding).statementInput;
                // Listeners are attached here, once per bindItem call, while the per-item work
                // goes through the function passed to onBind.
                TextWatcherAdapter textWatcherAdapter4 = new TextWatcherAdapter(callback, $this$adapterDelegateViewBinding);
                etStatementMultilineTextInput.addTextChangedListener(textWatcherAdapter4);
                $this$adapterDelegateViewBinding.onBind(new ItemBinder($this$adapterDelegateViewBinding, 6));
                break;
            }
        }
    }
}
