/*
 * Returns its one argument unchanged; the shared INSTANCE serves wherever a one-argument function
 * must pass values through.
 */
package adapter.diff;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Lambda;

public final class IdentityMapper extends Lambda implements UnaryFunction {
    public static final IdentityMapper INSTANCE = new IdentityMapper(1);

    @Override
    public final Object invoke(Object obj) {
        return obj;
    }

    public IdentityMapper(int i11) {
        super(i11);
    }
}
