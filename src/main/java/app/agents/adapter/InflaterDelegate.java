/*
 * Supplies one-argument functions for adapter delegates. Variants 0 and 1 turn a parent ViewGroup
 * into a LayoutInflater built from its context. Variant 2 takes an AdapterBindingScope, only
 * null-checks it and returns Unit. invoke casts without checking, so each caller must pass the
 * type its variant expects.
 */
package app.agents.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.delegates2.AdapterBindingScope;
import kotlin.jvm.internal.Intrinsics;


public final class InflaterDelegate extends Lambda implements UnaryFunction {
    public static final InflaterDelegate AGENT_INFLATER = new InflaterDelegate(0);
    public static final InflaterDelegate TITLE_INFLATER = new InflaterDelegate(1);
    public static final InflaterDelegate EMPTY_BINDER = new InflaterDelegate(2);
    // Selects which delegate body runs.
    public final int variant;

    public InflaterDelegate(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * Both branches return the same thing: an inflater that uses the parent's own context.
     */
    public final LayoutInflater createInflater(ViewGroup parent) {
        switch (variant) {
            case 0:
                return LayoutInflater.from(parent.getContext());
            default:
                return LayoutInflater.from(parent.getContext());
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            // Every variant other than 0 and 1, including EMPTY_BINDER, lands here, and passing it
            // a ViewGroup throws ClassCastException.
            default:
                AdapterBindingScope scope = (AdapterBindingScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
                return Unit.INSTANCE;
        }
    }
}
