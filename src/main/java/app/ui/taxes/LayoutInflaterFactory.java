/*
 * Singleton one-argument function object whose invoke casts its argument to ViewGroup and returns
 * what h7_2.g gives for it with the strings "parent" and "from(parent.context)".
 */
package app.ui.taxes;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda
        implements UnaryFunction {

    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory(1);

    @Override
    public final Object invoke(Object parent) {
        // A non-ViewGroup argument fails here with ClassCastException.
        return h7_2.g((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public LayoutInflaterFactory(int arity) {
        super(arity);
    }
}
