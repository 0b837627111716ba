package app.function;

import xf.a_2;

/**
 * Function with no arguments that returns an untyped Object.
 */
public interface NullaryFunction extends a_2 {
    Object invoke();
}
