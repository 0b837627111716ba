/*
 * Opens a single-date picker for a date-picker row when invoked with no arguments. It first clears
 * any error on the row's input layout. It then seeds the builder with the item's current date as
 * epoch millis and adds a backward date validator when the item's constraints are PastAndPresent.
 * Finally it registers a kind-0 SelectionCallbackAdapter so that a confirmed selection reaches
 * dateSelectedCallback along with the item's code. The item and the FragmentManager are both
 * fetched on each invocation, not stored when the launcher is built.
 */
package app.adapter.delegates3;

import app.ui.delegates2.AdapterBindingScope;

import androidx.fragment.app.FragmentManager;

import binding.DatePickerBinding;

import fenvetra.IndexedCallback;

import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.j0_2;
import com.google.android.material.datepicker.v_2;
import com.google.android.material.datepicker.w_2;

import ui.items.DatePickerItem;
import ui.items.PastAndPresent;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.util2.CommonHelpersKt;

public final class DatePickerLauncher extends Lambda implements Function0 {
    public final DatePickerBinding binding;
    /**
     * Receives (item code, selected millis). This class never calls it directly; it is handed to
     * the SelectionCallbackAdapter built in invoke.
     */
    public final Function2 dateSelectedCallback;
    /**
     * Invoked on every launch to get the FragmentManager passed to k0.
     */
    public final Function0 fragmentManagerProvider;
    /**
     * item() is read on each invoke, so the picker reflects whichever item the row is bound to
     * when clicked.
     */
    public final AdapterBindingScope delegate;

    public DatePickerLauncher(DatePickerBinding datePickerBinding, AdapterBindingScope adapterBindingScope, Function0 nullaryFunction, Function2 binaryFunction) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.binding = datePickerBinding;
        this.delegate = adapterBindingScope;
        this.fragmentManagerProvider = nullaryFunction;
        this.dateSelectedCallback = binaryFunction;
    }

    @Override
    public final Object invoke() {
        this.binding.til_date_picker.clearError();
        v_2 builder = new v_2(new SingleDateSelector());
        LocalDate localDate = ((DatePickerItem) this.delegate.item()).value;
        // A null item date stores null. Otherwise the date is converted with toEpochMillisUtc into
        // a Long.
        builder.e = localDate != null ? Long.valueOf(CommonHelpersKt.toEpochMillisUtc(localDate)) : null;
        // Only today and earlier dates can be picked
        if (((DatePickerItem) this.delegate.item()).dateConstraints instanceof PastAndPresent) {
            b_2 constraintsBuilder = new b_2();
            // The millisecond value of the calendar returned here becomes the cut-off passed to
            // DateValidatorPointBackward.before.
            long timeInMillis = j0_2.f().getTimeInMillis();
            constraintsBuilder.e = DateValidatorPointBackward.before(timeInMillis);
            // Other constraint types skip this block and set nothing on builder.c.
            builder.c = constraintsBuilder.a();
        }
        final w_2 datePicker = builder.a();

        // Kind 0 makes the adapter read the selection as a Long and forward it with the
        // DatePickerItem's code.
        SelectionCallbackAdapter selectionAdapter = new SelectionCallbackAdapter(this.dateSelectedCallback, this.delegate, 0);
        final IndexedCallback adapter = new IndexedCallback(1, selectionAdapter);
        datePicker.s5.add(adapter);
        datePicker.k0((FragmentManager) this.fragmentManagerProvider.invoke(), datePicker.toString());
        // Function0 requires an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
