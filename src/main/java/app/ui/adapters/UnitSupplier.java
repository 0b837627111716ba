/*
 * A stateless zero-argument function with no side effects, so one shared instance can stand in
 * wherever a no-op callback is required.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitSupplier extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Shared instance with arity 0; invoke always returns Unit.INSTANCE.
     */
    public static final UnitSupplier instance = new UnitSupplier(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier(int arity) {
        super(arity);
    }

}
