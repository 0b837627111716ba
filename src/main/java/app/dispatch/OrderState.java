package app.dispatch;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A click action: kinds 23 and 24 (a card and its button) run the same function and return Unit.
 */
public final class OrderState extends Lambda implements NullaryFunction {
    public final int kind;
    public final NullaryFunction function;

    public OrderState(int kind, NullaryFunction function) {
        super(0);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
