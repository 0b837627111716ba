package app.analytics;

import app.support.a1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoringErrorHandler extends Lambda implements Function1 {

    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler(1);

    /**
     * The throwable goes only to a1_2.h. The handler returns Unit.INSTANCE, and nothing else happens to
     * it.
     */
    @Override
    public final Object invoke(Object throwable) {

        a1_2.h((Throwable) throwable, "it");

        return Unit.INSTANCE;
    }

    public IgnoringErrorHandler(int arity) {
        super(arity);
    }
}
