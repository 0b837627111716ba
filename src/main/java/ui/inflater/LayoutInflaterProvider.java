/*
 * Shared one-argument function that casts its argument to a ViewGroup. It passes the ViewGroup to
 * a helper together with the labels "parent" and "from(parent.context)" and returns whatever that
 * helper returns.
 */
package ui.inflater;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements UnaryFunction {

    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    public LayoutInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return h7_2.g((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
