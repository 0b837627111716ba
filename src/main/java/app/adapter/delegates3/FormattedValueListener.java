/*
 * Handles one change reported by the masked phone input, given as a filled flag, an extracted
 * value and a formatted text. It clears any error on the row's outer layout, then passes the bound
 * PhoneInputItem's code and the formatted text to the callback.
 */
package app.adapter.delegates3;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import app.function.BinaryFunction;
import app.function.TernaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.TextInputItemBinding;
import app.ui.delegates2.AdapterBindingScope;
import ui.items.PhoneInputItem;

public final class FormattedValueListener extends Lambda implements TernaryFunction {
    public final TextInputItemBinding binding;
    public final BinaryFunction callback;
    public final AdapterBindingScope holder;

    public FormattedValueListener(TextInputItemBinding textInputItemBinding, BinaryFunction binaryFunction, AdapterBindingScope adapterBindingScope) {
        super(3);
        this.binding = textInputItemBinding;
        this.callback = binaryFunction;
        this.holder = adapterBindingScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String extractedValue = (String) obj2;
        String formattedValue = (String) obj3;
        TextInputLayout textInputLayout = this.binding.outerLayout;
        // Clearing on every change removes a shown error as soon as the text changes.
        textInputLayout.setError(null);
        String str2 = ((PhoneInputItem) this.holder.item()).code;
        // The callback gets the item code first and the third argument second; the flag and the
        // second argument go no further.
        this.callback.invoke(str2, formattedValue);
        return Unit.INSTANCE;
    }
}
