/*
 * Turns one selected value into a call to a two-argument callback, paired with the code of the
 * item bound in the scope. Kind 0 takes a Long from the date picker and reads the code from a
 * DatePickerItem. Any other kind takes an Amount and reads the code from a SumInputItem. The item
 * is read when the value arrives, not when the adapter is built.
 */
package app.adapter.delegates3;

import app.ui.delegates2.AdapterBindingScope;

import ui.items.DatePickerItem;
import ui.items.SumInputItem;

import kotlin.Unit;
import app.function.UnaryFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.component.amount_input.model.Amount;

public final class SelectionCallbackAdapter extends Lambda implements UnaryFunction {
    public final int kind;
    public final Function2 callback;
    public final AdapterBindingScope delegate;

    /**
     * Unlike the other classes in this package, kind is the last constructor argument.
     */
    public SelectionCallbackAdapter(Function2 function, AdapterBindingScope scope, int kind) {
        super(1);
        this.kind = kind;
        callback = function;
        delegate = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Function2 binaryFunction = callback;
        AdapterBindingScope adapterBindingScope = delegate;
        switch (kind) {
            case 0:
                Long l = (Long) obj;
                // Casting to DatePickerItem means kind 0 must be built with a date-picker row's
                // scope, as DatePickerLauncher does.
                String str = ((DatePickerItem) adapterBindingScope.item()).code;
                // A null Long throws here, before the callback is reached.
                Intrinsics.checkNotNull(l);
                binaryFunction.invoke(str, l);
                return Unit.INSTANCE;
            default:
                Amount value = (Amount) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // The callback gets (code, Amount); for kind 0 it gets (code, Long), so it must
                // accept either type in its second slot.
                binaryFunction.invoke(((SumInputItem) adapterBindingScope.item()).code, value);
                return Unit.INSTANCE;
        }
    }
}
