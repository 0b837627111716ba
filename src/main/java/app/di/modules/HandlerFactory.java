/*
 * Builds a handler use case over the repository from ServiceLocator.createRepository. It reads no
 * configuration itself, so no init check is made here.
 */
package app.di.modules;

import usecase.HandlerUseCase;

public final class HandlerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final HandlerFactory INSTANCE = new HandlerFactory(0);

    @Override
    public final Object invoke() {
        return new HandlerUseCase(ServiceLocator.createRepository(ServiceLocator.INSTANCE));
    }

    public HandlerFactory(int arity) {
        super(arity);
    }
}
