/*
 * Supplies five one-argument functions, chosen by classId. IDs 0, 1, 3 and 4 turn a parent
 * ViewGroup into a LayoutInflater through inflaterFrom. ID 2, BINDER, passes a new
 * ExternalStateBinder to an adapter binding scope's bind method.
 */
package app.adapters;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.delegates2.AdapterBindingScope;

import com.google.android.gms.internal.measurement.h7_2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewInflaterFactory extends Lambda implements UnaryFunction {
    public static final ViewInflaterFactory INFLATER = new ViewInflaterFactory(0);
    public static final ViewInflaterFactory SECOND_INFLATER = new ViewInflaterFactory(1);
    public static final ViewInflaterFactory BINDER = new ViewInflaterFactory(2);
    public static final ViewInflaterFactory THIRD_INFLATER = new ViewInflaterFactory(3);
    public static final ViewInflaterFactory FOURTH_INFLATER = new ViewInflaterFactory(4);

    // Selects which variant this factory runs.
    public final int classId;

    public ViewInflaterFactory(int i) {
        super(1);
        this.classId = i;
    }

    /**
     * Every branch makes the same call with the same arguments, so the result does not depend on
     * classId.
     */
    public final LayoutInflater inflaterFrom(ViewGroup parent) {
        switch (this.classId) {
            case 0:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 1:
                return h7_2.g(parent, "parent", "from(parent.context)");
            case 3:
                return h7_2.g(parent, "parent", "from(parent.context)");
            default:
                return h7_2.g(parent, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // The inflater cases cast obj to ViewGroup, so any other argument type fails with
            // ClassCastException.
            case 0:
                return inflaterFrom((ViewGroup) obj);
            case 1:
                return inflaterFrom((ViewGroup) obj);
            case 2:
                // BINDER null-checks the scope, builds the ExternalStateBinder from this same
                // scope and 0, and returns Unit because its only effect is the bind call.
                AdapterBindingScope adapterViewBinding = (AdapterBindingScope) obj;
                AppUtilsKt.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
                adapterViewBinding.bind(new ExternalStateBinder(adapterViewBinding, 0));
                return Unit.INSTANCE;
            case 3:
                return inflaterFrom((ViewGroup) obj);
            default:
                return inflaterFrom((ViewGroup) obj);
        }
    }
}
