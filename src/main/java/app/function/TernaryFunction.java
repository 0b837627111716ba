package app.function;

import kotlin.jvm.functions.Function3;

/**
 * Function of three untyped arguments that returns an untyped Object.
 */
public interface TernaryFunction extends Function3 {
    Object invoke(Object value1, Object value2, Object value3);
}
