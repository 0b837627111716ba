/*
 * A shared one-argument function that casts its argument to ViewGroup. It then passes that
 * ViewGroup and two fixed strings to h7_2.g and returns whatever that call gives.
 */
package app.ui.adapters;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * A single instance of arity 1 serves every caller.
     */
    public static final ParentLayoutInflater instance = new ParentLayoutInflater(1);

    @Override
    public final Object invoke(Object parent) {
        return h7_2.g((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public ParentLayoutInflater(int arity) {
        super(arity);
    }
}
