package app.function;

import xf.a_2;

/**
 * Function of two untyped arguments that returns an untyped Object.
 */
public interface BinaryFunction extends a_2 {
    Object invoke(Object value1, Object value2);
}
