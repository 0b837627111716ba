/*
 * A no-argument function that returns the Fragment given at construction.
 */
package order.details.effects;

import androidx.fragment.app.Fragment;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same fragment, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
