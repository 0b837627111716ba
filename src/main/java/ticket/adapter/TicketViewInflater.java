/*
 * Single-argument function whose behaviour kind selects. NORMAL and COMPACT take a parent
 * ViewGroup and return a LayoutInflater through createInflater. WIDE, and any kind of 2 or higher,
 * takes an adapter binding scope, registers a binder on it and returns Unit.
 */
package ticket.adapter;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import app.adapters.ExternalStateBinder;

import app.function.UnaryFunction;

import app.ui.delegates2.AdapterBindingScope;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TicketViewInflater extends Lambda implements UnaryFunction {
    public static final TicketViewInflater NORMAL = new TicketViewInflater(0);
    public static final TicketViewInflater COMPACT = new TicketViewInflater(1);
    public static final TicketViewInflater WIDE = new TicketViewInflater(2);
    public final int kind;

    public TicketViewInflater(int i) {
        super(1);
        this.kind = i;
    }

    public final LayoutInflater createInflater(ViewGroup parent) {
        switch (kind) {
            case 0:
                // Both branches make the same call, so the result never depends on kind.
                return h7_2.g(parent, "parent", "from(parent.context)");
            default:
                return h7_2.g(parent, "parent", "from(parent.context)");
        }
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                // This branch casts the argument to a binding scope, so passing a ViewGroup here
                // throws ClassCastException.
                AdapterBindingScope scope = (AdapterBindingScope) obj;
                AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                scope.bind(new ExternalStateBinder(scope, 8));
                return Unit.INSTANCE;
        }
    }
}
