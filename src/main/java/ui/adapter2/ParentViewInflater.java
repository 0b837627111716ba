/*
 * One-argument function that takes a parent ViewGroup and returns what h7_2.g yields for it; the
 * shared INSTANCE is reused, and a non-ViewGroup argument throws ClassCastException.
 */
package ui.adapter2;

import android.view.ViewGroup;

import app.function.UnaryFunction;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements UnaryFunction {
    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return h7_2.g((ViewGroup) obj, "parent", "from(parent.context)");
    }

    public ParentViewInflater(int i11) {
        super(i11);
    }
}
