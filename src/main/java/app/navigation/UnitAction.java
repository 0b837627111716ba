/*
 * Provides a shared no-argument action that does nothing and returns Unit, for use wherever a
 * NullaryFunction callback is required.
 */
package app.navigation;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitAction extends Lambda implements NullaryFunction {
    public static final UnitAction instance = new UnitAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitAction(int arity) {
        super(arity);
    }
}
