/*
 * Single-argument lambda that takes a parent ViewGroup and returns the result of h7_2.g called
 * with it and two fixed strings.
 */
package app.ui.delegates;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1 {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory(1);

    @Override
    public final Object invoke(Object obj) {
        // Arguments that are not a ViewGroup throw ClassCastException here.
        ViewGroup parent = (ViewGroup) obj;

        return h7_2.g(parent, "parent", "from(parent.context)");

    }

    public ParentInflaterFactory(int arity) {
        super(arity);
    }
}
