/*
 * Shared do-nothing callback that returns Unit. AlertDialogKt uses it when mask bit 8 marks the
 * click callback as defaulted.
 */
package ui.dialogs;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.function.NullaryFunction;

public final class NoOpCallback extends Lambda implements NullaryFunction {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * Arity 0 matches invoke, which takes no arguments.
     */
    public NoOpCallback(int arity) {
        super(arity);
    }
}
