/*
 * Shared one-argument function that casts its argument to ViewGroup and returns whatever h7_2.g
 * gives for it with two fixed labels.
 */
package app.ui.list;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements UnaryFunction {
    public static final ParentInflater INSTANCE = new ParentInflater(1);

    public ParentInflater(int i) {
        super(i);
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // An argument that is not a ViewGroup fails the cast with ClassCastException.
        return h7_2.g((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
