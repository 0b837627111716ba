package app.function;

import xf.a_2;

/**
 * Function of one untyped argument that returns an untyped Object.
 */
public interface UnaryFunction extends a_2 {
    Object invoke(Object value1);
}
