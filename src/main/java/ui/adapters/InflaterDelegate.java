/*
 * One-argument callbacks used while building adapter delegates, with one shared instance per
 * variant (INFLATER_0 to INFLATER_5). Variants 0, 2 and 4 take a parent ViewGroup and return a
 * LayoutInflater through createInflater. Variant 1 takes a TaggedViewHolder and only checks it.
 * Variants 3 and 5 take an AdapterBindingScope and register a bind function on it. Variants 1, 3
 * and 5 return Unit.
 */
package ui.adapters;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.adapter.delegates3.ExternalBindingItemFunction;
import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.TaggedViewHolder;
import functions.OneArgFunction;

public final class InflaterDelegate extends Lambda implements OneArgFunction {
    public static final InflaterDelegate INFLATER_0 = new InflaterDelegate(0);
    public static final InflaterDelegate INFLATER_1 = new InflaterDelegate(1);
    public static final InflaterDelegate INFLATER_2 = new InflaterDelegate(2);
    public static final InflaterDelegate INFLATER_3 = new InflaterDelegate(3);
    public static final InflaterDelegate INFLATER_4 = new InflaterDelegate(4);
    public static final InflaterDelegate INFLATER_5 = new InflaterDelegate(5);
    public final int variant;

    public InflaterDelegate(int i2) {
        super(1);
        this.variant = i2;
    }

    /**
     * Each branch makes the same h7_2.g call with the parent and two fixed strings, and returns
     * the result as the inflater.
     */
    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (this.variant) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            case 2:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    public final void bindViewHolder(AdapterBindingScope adapterBindingScope) {
        ExternalBindingItemFunction bindingItemFunction;
        switch (this.variant) {
            case 3:
                NullChecks.checkParameterNotNull(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The scope is passed as both of the first two arguments; variant 3 passes the int
                // 7, and every other variant passes 8.
                bindingItemFunction = new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 7);
                break;
            default:
                NullChecks.checkParameterNotNull(adapterBindingScope, "$this$adapterDelegateViewBinding");
                bindingItemFunction = new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 8);
                break;
        }
        // bind is called exactly once per call, with the function chosen above.
        adapterBindingScope.bind(bindingItemFunction);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int i2 = this.variant;
        Unit unit2 = Unit.INSTANCE;
        switch (i2) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                // Nothing is done with the holder beyond the non-null check; Unit is returned.
                NullChecks.checkParameterNotNull((TaggedViewHolder) obj, "$this$adapterDelegate");
                unit = unit2;
                break;
            case 2:
                return createInflater((ViewGroup) obj);
            case 3:
                bindViewHolder((AdapterBindingScope) obj);
                unit = unit2;
                break;
            case 4:
                return createInflater((ViewGroup) obj);
            default:
                bindViewHolder((AdapterBindingScope) obj);
                unit = unit2;
                break;
        }
        return unit;
    }
}
