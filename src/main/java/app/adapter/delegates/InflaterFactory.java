/*
 * Maps a kind number to one of two one-argument behaviours used by adapter delegates. Kinds 0, 1
 * and 3 take a parent ViewGroup and return the LayoutInflater from one shared call. Kind 2 takes
 * an AdapterBindingScope and registers an ItemBinder of kind 0 on it. The four shared instances
 * fix those kinds, so callers choose a behaviour by picking an instance.
 */
package app.adapter.delegates;

import app.ui.delegates2.AdapterBindingScope;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.function.UnaryFunction;

public final class InflaterFactory extends Lambda implements UnaryFunction {

    public static final InflaterFactory PARENT_INFLATER_A;
    public static final InflaterFactory PARENT_INFLATER_B;
    public static final InflaterFactory PARENT_INFLATER_C;
    public static final InflaterFactory PARENT_INFLATER_D;

    public final int kind;

    public InflaterFactory(final int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Every branch makes the same call with the same arguments, so the result never depends on
     * kind.
     */
    public final LayoutInflater inflate(final ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 1:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return inflate((ViewGroup)arg);
            case 1:
                return inflate((ViewGroup)arg);
            case 2:
                // Here the argument must be an AdapterBindingScope, not a ViewGroup, or the cast
                // throws ClassCastException.
                AdapterBindingScope scope = (AdapterBindingScope)arg;
                AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                scope.bind(new ItemBinder(scope, 0));
                return Unit.INSTANCE;
            default:
                return inflate((ViewGroup)arg);
        }
    }

    static {
        PARENT_INFLATER_A = new InflaterFactory(0);
        PARENT_INFLATER_B = new InflaterFactory(1);
        PARENT_INFLATER_C = new InflaterFactory(2);
        PARENT_INFLATER_D = new InflaterFactory(3);
    }
}
