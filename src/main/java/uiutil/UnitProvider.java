package uiutil;

import kotlin.Unit;

/**
 * Zero-argument function that always returns Unit.INSTANCE. INSTANCE is the shared copy.
 */
public final class UnitProvider extends kotlin.jvm.internal.Lambda implements app.function.NullaryFunction {
    public static final UnitProvider INSTANCE = new UnitProvider(0);

    public UnitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
