/*
 * A one-argument function whose behaviour is chosen by kind, with three shared instances. PRIMARY
 * and SECONDARY take a parent ViewGroup and return a LayoutInflater from createInflater. TERTIARY
 * takes an AdapterBindingScope, registers an ExternalStateBinder on it, and returns Unit.
 */
package app.ui.delegate;

import app.adapters.ExternalStateBinder;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import app.ui.delegates2.AdapterBindingScope;
import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

public final class ViewInflaterDelegate extends Lambda implements UnaryFunction {
    public static final ViewInflaterDelegate PRIMARY;
    public static final ViewInflaterDelegate SECONDARY;
    public static final ViewInflaterDelegate TERTIARY;
    public final int kind;

    public ViewInflaterDelegate(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Both cases hand the parent and the two labels to h7_2.g and return its LayoutInflater,
     * whatever the kind.
     */
    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (kind) {
            case 0:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
            default:
                return h7_2.g(viewGroup, "parent", "from(parent.context)");
        }
    }

    static {
        PRIMARY = new ViewInflaterDelegate(0);
        SECONDARY = new ViewInflaterDelegate(1);
        TERTIARY = new ViewInflaterDelegate(2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on kind; passing a ViewGroup to kind 2, or a scope to
        // kind 0 or 1, fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                AdapterBindingScope adapterBindingScope = (AdapterBindingScope) obj;
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // The binder is built around the same scope it is registered on, together with the
                // constant 18.
                adapterBindingScope.bind(new ExternalStateBinder(adapterBindingScope, 18));
                return Unit.INSTANCE;
        }
    }
}
