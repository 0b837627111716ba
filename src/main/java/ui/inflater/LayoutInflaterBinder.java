/*
 * Shared two-argument function that inflates a TextInputItemBinding from a LayoutInflater and a
 * parent ViewGroup. It throws a null-parameter exception if either argument is null.
 */
package ui.inflater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.function.BinaryFunction;
import app.ui.binding.TextInputItemBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflaterBinder extends Lambda implements BinaryFunction {

    /**
     * The arity of 2 given to Lambda matches the two parameters of invoke.
     */
    public static final LayoutInflaterBinder INSTANCE = new LayoutInflaterBinder(2);

    public LayoutInflaterBinder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        // Both arguments are checked before inflating, so nothing is inflated when either is
        // missing.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return TextInputItemBinding.inflate(layoutInflater2, parent2);
    }
}
