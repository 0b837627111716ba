/*
 * Unary callback that takes a Throwable, fails on null through checkNotNullParameter, and
 * otherwise does nothing but return Unit, so any error passed to the shared instance is dropped.
 */
package app.analytics.providers;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import kotlin.Unit;

public final class IgnoreErrorHandler extends Lambda implements UnaryFunction {
    
    public static final IgnoreErrorHandler instance = new IgnoreErrorHandler(1);
    
    public IgnoreErrorHandler(int i) {
        super(i);
    }
    
    @Override
    public final Object invoke(Object p1) {
        AppUtilsKt.checkNotNullParameter((Throwable) p1, "it");
        return Unit.INSTANCE;
    }
}
