/*
 * Shared one-argument function that takes a ViewGroup parent and returns whatever h7_2.g yields
 * for it.
 */
package ui.editorjs;

import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFromParent extends Lambda implements UnaryFunction {

    public static final LayoutInflaterFromParent INSTANCE = new LayoutInflaterFromParent(1);

    @Override
    public final Object invoke(Object arg) {
        ViewGroup parent = (ViewGroup) arg;
        // An argument that is not a ViewGroup fails the cast above with ClassCastException; the
        // two label strings go to the call unchanged along with the parent.
        return h7_2.g(parent, "parent", "from(parent.context)");
    }

    public LayoutInflaterFromParent(int arity) {
        super(arity);
    }
}
