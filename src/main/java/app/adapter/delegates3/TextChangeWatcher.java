/*
 * Sends each edit of a text input row to a callback as (item code, current text), after clearing
 * the field's error. Kind 0 reads the code from an EmailInputItem and kind 1 from a
 * NumberInputItem; every other kind reads it from a TextInputItem. The branches differ only in
 * that cast. Only afterTextChanged does work.
 */
package app.adapter.delegates3;

import app.ui.delegates2.AdapterBindingScope;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.TextInputItemBinding;

import ui.items.EmailInputItem;
import ui.items.NumberInputItem;
import ui.items.TextInputItem;

import kotlin.jvm.functions.Function2;

import ru.selvotec.coreviews.view.AppTextInputLayout;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * Picks the item class used for the cast. If it does not match the real item, a
     * ClassCastException is thrown on the first edit.
     */
    public final int kind;
    public final TextInputItemBinding binding;
    public final Function2 callback;
    public final AdapterBindingScope delegate;

    public TextChangeWatcher(TextInputItemBinding textInputItemBinding, Function2 binaryFunction, AdapterBindingScope adapterBindingScope, int i) {
        this.kind = i;
        this.binding = textInputItemBinding;
        this.callback = binaryFunction;
        this.delegate = adapterBindingScope;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String str;
        String obj;
        TextInputItemBinding textInputItemBinding = this.binding;
        Function2 binaryFunction = this.callback;
        AdapterBindingScope adapterBindingScope = this.delegate;
        // The empty default means the callback never gets null: a null Editable yields (code, "").
        str = "";
        switch (this.kind) {
            case 0:
                AppTextInputLayout appTextInputLayout = textInputItemBinding.outerLayout;
                // The error is cleared on every change, so a message set by validation goes away
                // as soon as the text changes.
                appTextInputLayout.clearError();
                // The item is read on each change, so the code follows whatever item the recycled
                // row is bound to at that moment.
                String str2 = ((EmailInputItem) adapterBindingScope.item()).code;
                if (editable != null && (obj = editable.toString()) != null) {
                    str = obj;
                }
                // For example, an email item with code "email" and text "a@b" produces the call
                // ("email", "a@b").
                binaryFunction.invoke(str2, str);
                return;
            case 1:
                AppTextInputLayout appTextInputLayout2 = textInputItemBinding.outerLayout;
                appTextInputLayout2.clearError();
                // Same steps as the email branch, only cast to NumberInputItem.
                String str3 = ((NumberInputItem) adapterBindingScope.item()).code;
                if (editable != null && (obj = editable.toString()) != null) {
                    str = obj;
                }
                binaryFunction.invoke(str3, str);
                return;
            default:
                AppTextInputLayout appTextInputLayout3 = textInputItemBinding.outerLayout;
                appTextInputLayout3.clearError();
                // The default branch covers every kind other than 0 and 1, casting to
                // TextInputItem.
                String str4 = ((TextInputItem) adapterBindingScope.item()).code;
                if (editable != null && (obj = editable.toString()) != null) {
                    str = obj;
                }
                binaryFunction.invoke(str4, str);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
