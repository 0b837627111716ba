package app.function;

import xf.a_2;

/**
 * Function of three untyped arguments that returns an untyped Object.
 */
public interface TernaryFunction extends a_2 {
    Object invoke(Object value1, Object value2, Object value3);
}
