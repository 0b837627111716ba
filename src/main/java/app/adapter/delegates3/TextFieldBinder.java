/*
 * Refreshes a text input row from the item currently in its binding scope. Kinds 0, 1 and 2 handle
 * email, number and phone items; any other kind handles a bank-card item. Each branch tags the
 * outer layout, passes the displayed value and the edit text to c_2.V, and sets enabled state. The
 * first three branches also resolve the item's title into the layout hint. invoke casts its
 * argument to List and hands it to bind, which only null-checks it.
 */
package app.adapter.delegates3;

import app.ui.delegates2.AdapterBindingScope;

import app.ui.binding.TextInputItemBinding;

import com.google.android.material.textfield.TextInputEditText;

import ui.items.EmailInputItem;
import ui.items.NumberInputItem;
import ui.items.PhoneInputItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import requisite.RequisiteBankCardInputItem;

import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.coreviews.view.AppTextInputLayout;

public final class TextFieldBinder extends Lambda implements Function1 {
    /**
     * 0 is email, 1 is number, 2 is phone and any other value is a bank card. The bound item must
     * be of the matching class, or the cast in bind throws.
     */
    public final int kind;
    public final TextInputItemBinding binding;
    public final AdapterBindingScope delegate;

    public TextFieldBinder(TextInputItemBinding textInputItemBinding, AdapterBindingScope adapterBindingScope, int i) {
        super(1);
        this.kind = i;
        this.binding = textInputItemBinding;
        this.delegate = adapterBindingScope;
    }

    /**
     * The list is only null-checked. Every shown value comes from item() at call time, so the row
     * reflects the latest item whatever the list holds.
     */
    public final void bind(List list) {
        AdapterBindingScope adapterBindingScope = this.delegate;
        TextInputItemBinding textInputItemBinding = this.binding;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                // The tag is the item's code, the same value TextChangeWatcher passes to its
                // callback for this row.
                textInputItemBinding.outerLayout.setTag(((EmailInputItem) adapterBindingScope.item()).code);
                // StringResourceKt.resolve turns the item's title into the String used as the
                // hint, using the scope's context.
                String str = StringResourceKt.resolve(adapterBindingScope.context, ((EmailInputItem) adapterBindingScope.item()).title);
                AppTextInputLayout appTextInputLayout = textInputItemBinding.outerLayout;
                appTextInputLayout.setHint(str);
                TextInputEditText textInputEditText = textInputItemBinding.inputEdit;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                // Here the value goes in before enabled is set; the number branch does the
                // reverse.
                com.bumptech.glide.c_2.V(textInputEditText, ((EmailInputItem) adapterBindingScope.item()).value);
                // Only the edit text follows isEnabled. The outer layout keeps its state, unlike
                // in the bank-card branch.
                textInputEditText.setEnabled(((EmailInputItem) adapterBindingScope.item()).isEnabled);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                textInputItemBinding.outerLayout.setTag(((NumberInputItem) adapterBindingScope.item()).code);
                String str2 = StringResourceKt.resolve(adapterBindingScope.context, ((NumberInputItem) adapterBindingScope.item()).title);
                AppTextInputLayout appTextInputLayout2 = textInputItemBinding.outerLayout;
                appTextInputLayout2.setHint(str2);
                boolean z = ((NumberInputItem) adapterBindingScope.item()).isEnabled;
                TextInputEditText textInputEditText2 = textInputItemBinding.inputEdit;
                // Enabled is applied before c_2.V receives the number item's value.
                textInputEditText2.setEnabled(z);
                com.bumptech.glide.c_2.V(textInputEditText2, ((NumberInputItem) adapterBindingScope.item()).value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                TextInputEditText textInputEditText3 = textInputItemBinding.inputEdit;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "etTextInput");
                // The phone branch starts with the value, then sets the tag, hint and enabled
                // state.
                com.bumptech.glide.c_2.V(textInputEditText3, ((PhoneInputItem) adapterBindingScope.item()).value);
                String code = ((PhoneInputItem) adapterBindingScope.item()).code;
                AppTextInputLayout appTextInputLayout3 = textInputItemBinding.outerLayout;
                appTextInputLayout3.setTag(code);
                appTextInputLayout3.setHint(StringResourceKt.resolve(adapterBindingScope.context, ((PhoneInputItem) adapterBindingScope.item()).title));
                textInputItemBinding.inputEdit.setEnabled(((PhoneInputItem) adapterBindingScope.item()).isEnabled);
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                TextInputEditText textInputEditText4 = textInputItemBinding.inputEdit;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "etTextInput");
                // Bank-card items supply cardNumber for the text and tag for the layout tag. They
                // set no hint.
                com.bumptech.glide.c_2.V(textInputEditText4, ((RequisiteBankCardInputItem) adapterBindingScope.item()).cardNumber);
                AppTextInputLayout appTextInputLayout4 = textInputItemBinding.outerLayout;
                appTextInputLayout4.setTag(((RequisiteBankCardInputItem) adapterBindingScope.item()).tag);
                // Both the layout and its edit text follow isEnabled, so a disabled card disables
                // the whole field, not just the input.
                appTextInputLayout4.setEnabled(((RequisiteBankCardInputItem) adapterBindingScope.item()).isEnabled);
                textInputItemBinding.inputEdit.setEnabled(((RequisiteBankCardInputItem) adapterBindingScope.item()).isEnabled);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind does the same thing here: cast to List and call bind, which does the per-kind
        // work. An argument that is not a List throws ClassCastException before bind runs.
        switch (this.kind) {
            case 0:
                bind((List) obj);
                return Unit.INSTANCE;
            case 1:
                bind((List) obj);
                return Unit.INSTANCE;
            case 2:
                bind((List) obj);
                return Unit.INSTANCE;
            default:
                bind((List) obj);
                return Unit.INSTANCE;
        }
    }
}
