/*
 * Binds one TextInputItem's data into a text input row. Each call tags the outer layout with the
 * item's code and gives it the resolved title as hint and an enabled state. The edit field then
 * gets the item's value and enabled flag. The item is read through the host scope on every step,
 * so each call shows the item bound at that moment.
 */
package app.adapter.delegates3;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.TextInputItemBinding;
import app.ui.delegates2.AdapterBindingScope;
import ui.items.TextInputItem;
import ru.selvotec.core_utils.StringResourceKt;

import java.util.List;

public final class FieldBinder extends Lambda implements UnaryFunction {
    public final TextInputItemBinding binding;
    public final AdapterBindingScope host;
    /**
     * When false, the outer layout is enabled whatever the item says; only the edit field follows
     * isEnabled.
     */
    public final boolean editable;

    public FieldBinder(TextInputItemBinding textInputItemBinding, AdapterBindingScope adapterBindingScope, boolean z) {
        super(1);
        this.binding = textInputItemBinding;
        this.host = adapterBindingScope;
        this.editable = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        TextInputItemBinding textInputItemBinding = this.binding;
        View root = textInputItemBinding.outerLayout;
        // The tag is set on each call, so a reused row carries the code of the item it now shows.
        root.setTag(((TextInputItem) this.host.item()).code);
        textInputItemBinding.outerLayout.setHint(StringResourceKt.resolve(this.host.context, ((TextInputItem) this.host.item()).title));
        // Example: with editable false and isEnabled false, the layout stays enabled but the edit
        // field below is disabled.
        textInputItemBinding.outerLayout.setEnabled(this.editable ? ((TextInputItem) this.host.item()).isEnabled : true);
        TextInputEditText etTextInput4 = textInputItemBinding.inputEdit;
        com.bumptech.glide.c_2.V(etTextInput4, ((TextInputItem) this.host.item()).value);
        etTextInput4.setEnabled(((TextInputItem) this.host.item()).isEnabled);
        return Unit.INSTANCE;
    }
}
