package app.function;

import kotlin.jvm.functions.Function3;

/**
 * Function of three untyped arguments that returns an untyped Object.
 */
public interface TernaryFunction extends Function3 {
    Object invoke(Object value1, Object value2, Object value3);

    /** The event kits' callers apply the function under this name as well. */
    default Object apply(Object value1, Object value2, Object value3) {
        return invoke(value1, value2, value3);
    }
}
