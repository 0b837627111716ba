/*
 * Sets up plain text input rows for an adapter delegate. For viewType 0 the edit field becomes an
 * email field without suggestions, and for viewType 1 a number field. In both, a TextChangeWatcher
 * carrying the callback is added and a TextFieldBinder is registered through onBind. The watcher
 * and the binder get the same number as viewType, and every viewType reaches bindItem through
 * invoke.
 */
package app.adapter.delegates3;

import android.text.InputType;
import android.widget.TextView;

import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.TextInputItemBinding;
import app.ui.delegates2.AdapterBindingScope;

public final class TextInputDelegate extends Lambda implements UnaryFunction {
    /**
     * Given by the caller; values other than 0 and 1 reach bindItem but match no case, so no setup
     * is done.
     */
    public final int viewType;
    public final BinaryFunction callback;

    public TextInputDelegate(int viewType, BinaryFunction callback) {
        super(1);
        this.viewType = viewType;
        this.callback = callback;
    }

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
                // Every case, default included, does the same call, so the result is Unit for any
                // viewType.
                bindItem((AdapterBindingScope) p1);
                return Unit.INSTANCE;
        }
    }

    /**
     * viewType fixes the binding class. 0 and 1 expect TextInputItemBinding (2, AmountInputBinding,
     * and any other value, AddressFormState, stand in ExternalTextInputDelegate). A mismatched
     * binding throws ClassCastException.
     */
    public final void bindItem(AdapterBindingScope $this$adapterDelegateViewBinding) {
        switch (viewType) {
            case 0: {
                TextInputItemBinding binding = (TextInputItemBinding) $this$adapterDelegateViewBinding.binding;
                // The input type, set before the watcher is attached.
                binding.inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                TextView etTextInput4 = binding.inputEdit;
                // The number 0 passed here matches the one given to TextFieldBinder below, keeping
                // the watcher and the binder on the same mode.
                TextChangeWatcher textChangeWatcher = new TextChangeWatcher(binding, callback, $this$adapterDelegateViewBinding, 0);
                etTextInput4.addTextChangedListener(textChangeWatcher);
                // Mode 0 here and mode 1 in the next case, while MaskedInputDelegate uses mode 2
                // for the same binder type.
                $this$adapterDelegateViewBinding.onBind(new TextFieldBinder(binding, $this$adapterDelegateViewBinding, 0));
                break;
            }
            case 1: {
                TextInputItemBinding binding = (TextInputItemBinding) $this$adapterDelegateViewBinding.binding;
                TextView etTextInput4 = binding.inputEdit;
                TextChangeWatcher textChangeWatcher = new TextChangeWatcher(binding, callback, $this$adapterDelegateViewBinding, 1);
                etTextInput4.addTextChangedListener(textChangeWatcher);
                // The input type. In this branch it is set after the watcher is attached.
                binding.inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                $this$adapterDelegateViewBinding.onBind(new TextFieldBinder(binding, $this$adapterDelegateViewBinding, 1));
                break;
            }
        }
    }
}
