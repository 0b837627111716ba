/*
 * Zero-argument function used as a LazyValue initializer; each call creates a new empty
 * ThrottleRegistry.
 */
package throttle;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements NullaryFunction {
    public static final StateSupplier instance;

    static {
        instance = new StateSupplier(0);
    }

    @Override
    public final Object invoke() {
        return new ThrottleRegistry();
    }

    public StateSupplier(int arity) {
        super(arity);
    }
}
