package app.navigation;

import app.function.NullaryFunction;

import app.lambda.Lambda;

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
