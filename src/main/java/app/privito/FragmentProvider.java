/*
 * No-argument function returning the object it was built with, whatever index it holds.
 */
package app.privito;

import androidx.fragment.app.f0_2;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements NullaryFunction {
    public final int index;
    public final f0_2 fragment;

    public FragmentProvider(int i10, f0_2 f0_2Var) {
        super(0);
        this.index = i10;
        this.fragment = f0_2Var;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // The same stored reference comes back on every call.
        return fragment;
    }
}
