package app.adapter.delegates3;

import android.widget.TextView;

import app.adapter.delegates.ItemBinder;
import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.lambda.Lambda;
import kotlin.reflect.KProperty;
import app.statement.AddressFormState;
import app.storage.AppStorage;
import app.support.Intrinsics;
import app.ui.binding.AmountInputBinding;
import app.ui.binding.TextInputItemBinding;
import app.ui.delegates2.AdapterBindingScope;
import app.watchers.TextWatcherAdapter;
import currency.CurrencyPreferences;

/**
 * Binds one of four input row kinds chosen by viewType. Every kind reports edits through callback.
 */
public final class TextInputDelegate extends Lambda implements UnaryFunction {
    public final int viewType;
    public final BinaryFunction callback;

    public TextInputDelegate(int viewType, BinaryFunction callback) {
        super(1);
        this.viewType = viewType;
        this.callback = callback;
    }

    /**
     * Every branch does the same work. The viewType split happens in bindItem.
     */
    public final Object invoke(Object p1) {
        switch (viewType) {
            case 0:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
            case 1:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
            case 2:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
            default:
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
        }
    }

    /**
     * viewType fixes the binding class. 0 and 1 expect TextInputItemBinding, 2 expects
     * AmountInputBinding, and any other value expects AddressFormState. A mismatched binding
     * throws ClassCastException.
     */
    public final void bindItem(AdapterBindingScope $this$adapterDelegateViewBinding) {
        switch (viewType) {
            case 0: {
                TextInputItemBinding binding = (TextInputItemBinding) $this$adapterDelegateViewBinding.binding;
                // Raw InputType value, set before the watcher is attached.
                binding.inputEdit.setInputType(524321);
                TextView etTextInput4 = binding.inputEdit;
                TextChangeWatcher textChangeWatcher = new TextChangeWatcher(binding, callback, $this$adapterDelegateViewBinding, 0);
                etTextInput4.addTextChangedListener(textChangeWatcher);
                $this$adapterDelegateViewBinding.onBind(new TextFieldBinder(binding, $this$adapterDelegateViewBinding, 0));
                break;
            }
            case 1: {
                TextInputItemBinding binding = (TextInputItemBinding) $this$adapterDelegateViewBinding.binding;
                TextView etTextInput4 = binding.inputEdit;
                TextChangeWatcher textChangeWatcher = new TextChangeWatcher(binding, callback, $this$adapterDelegateViewBinding, 1);
                etTextInput4.addTextChangedListener(textChangeWatcher);
                // Raw InputType value. In this branch it is set after the watcher is attached.
                binding.inputEdit.setInputType(2);
                $this$adapterDelegateViewBinding.onBind(new TextFieldBinder(binding, $this$adapterDelegateViewBinding, 1));
                break;
            }
            case 2: {
                AmountInputBinding binding = (AmountInputBinding) $this$adapterDelegateViewBinding.binding;
                SelectionCallbackAdapter selectionCallbackAdapter = new SelectionCallbackAdapter(callback, $this$adapterDelegateViewBinding, 1);
                binding.amountEdit.setOnValueChangeListener(selectionCallbackAdapter);
                CurrencyPreferences currencyPreferences = AppStorage.currencyPreferences;
                // Currency preferences must be loaded before an amount row binds. Otherwise
                // binding throws with the property name "prefs".
                if (currencyPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                KProperty property = CurrencyPreferences.PROPERTIES[1];
                // The symbol is read once per bind. String.valueOf turns a null symbol into the
                // text "null".
                String symbol = String.valueOf((String) currencyPreferences.symbolProperty.getValue(currencyPreferences, property));
                binding.amountEdit.setCurrency(symbol);
                $this$adapterDelegateViewBinding.onBind(new BindingItemFunction($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, 3));
                break;
            }
            default: {
                // Statement text changes go to callback through TextWatcherAdapter.
                TextView etStatementMultilineTextInput = ((AddressFormState) $this$adapterDelegateViewBinding.binding).statementInput;
                TextWatcherAdapter textWatcherAdapter4 = new TextWatcherAdapter(callback, $this$adapterDelegateViewBinding);
                etStatementMultilineTextInput.addTextChangedListener(textWatcherAdapter4);
                $this$adapterDelegateViewBinding.onBind(new ItemBinder($this$adapterDelegateViewBinding, 6));
                break;
            }
        }
    }
}
