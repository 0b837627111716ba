package app.function;

import xf.a_2;

/**
 * Function of four untyped arguments that returns an untyped Object.
 */
public interface QuaternaryFunction extends a_2 {
    Object invoke(Object value1, Object value2, Object value3, Object value4);
}
