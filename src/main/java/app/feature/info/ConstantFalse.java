/*
 * Zero-argument function that always returns a boxed false, shared as FALSE_PROVIDER.
 */
package app.feature.info;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class ConstantFalse extends Lambda implements NullaryFunction {
    public static final ConstantFalse FALSE_PROVIDER = new ConstantFalse(0);

    public final Object invoke() {
        return false;
    }

    public ConstantFalse(int p_arity) {
        super(p_arity);
    }
}
