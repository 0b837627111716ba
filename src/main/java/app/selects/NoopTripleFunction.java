/*
 * Three-argument function that ignores its arguments and returns null; instance is a shared copy
 * built with arity 3.
 */
package app.selects;

import app.function.TernaryFunction;

import kotlin.jvm.internal.Lambda;

public final class NoopTripleFunction extends Lambda implements TernaryFunction {
    public static final NoopTripleFunction instance = new NoopTripleFunction(3);
    
    public NoopTripleFunction(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return null;
    }
}
