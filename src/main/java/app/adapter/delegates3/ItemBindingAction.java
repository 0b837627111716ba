/*
 * Sets up a date-picker row when it is handed the row's binding scope. It sets the start icon and
 * passes a DatePickerLauncher for view_date_picker to c0.f_2.c. It then registers a
 * DispatchingLambda built with 22 as a bind listener. The only constructor fixes kind to 0. invoke
 * has just a default branch, which casts the stored Object fields back to the provider and
 * callback types it needs.
 */
package app.adapter.delegates3;

import app.ui.delegates2.AdapterBindingScope;

import binding.DatePickerBinding;

import app.acquiring.DispatchingLambda;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two behaviours share these fields, selected by kind. Kind 0 (first constructor) wires a
 * date-picker item: `state` is the fragment-manager provider, `confirmationType` the date callback
 * and iconResId the start icon. Kind 1 (the OTP confirmation reducer) stands in
 * ExternalItemBindingAction.
 */
public final class ItemBindingAction extends Lambda implements Function1 {
    /**
     * Drawable resource id applied as the start icon of til_date_picker each time invoke runs.
     */
    public final int iconResId;
    public final Object state;
    public final Object confirmationType;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object confirmationType = this.confirmationType;
        Object state = this.state;
        switch (kind) {
            default:
                AdapterBindingScope scope = (AdapterBindingScope) obj;
                // If the scope is null, the check throws and its message names this receiver
                // parameter.
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                Function0 fragmentManagerProvider = (Function0) state;
                Function2 dateSelectedCallback = (Function2) confirmationType;
                // The binding is cast to DatePickerBinding, so this action must be paired with a
                // factory producing that binding, such as type 3 of ItemViewBindingFactory.
                DatePickerBinding binding = (DatePickerBinding) scope.binding;
                binding.til_date_picker.setStartIconDrawable(iconResId);
                // The launcher keeps the scope rather than the item, so it reads the item again at
                // click time.
                DatePickerLauncher launcher = new DatePickerLauncher(binding, scope, fragmentManagerProvider, dateSelectedCallback);
                final View viewDatePicker = binding.view_date_picker;
                Intrinsics.checkNotNullExpressionValue(viewDatePicker, "viewDatePicker");
                c0.f_2.c(viewDatePicker, launcher);
                // Work on each bind is handed to a listener, apart from the one-off setup above.
                scope.addOnBindListener((Function1) new DispatchingLambda(binding, 22, scope));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is the icon id, not the kind; kind is always stored as 0.
     */
    public ItemBindingAction(int i, Function0 nullaryFunction, Function2 binaryFunction) {
        super(1);
        this.kind = 0;
        this.iconResId = i;
        this.state = nullaryFunction;
        this.confirmationType = binaryFunction;
    }
}
