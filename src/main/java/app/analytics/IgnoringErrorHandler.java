package app.analytics;

import app.support.a1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoringErrorHandler extends Lambda implements Function1 {

    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler(1);

    /**
     * The throwable goes only to Intrinsics.checkNotNullParameter. The handler returns Unit.INSTANCE, and nothing else happens to
     * it.
     */
    @Override
    public final Object invoke(Object throwable) {

        Intrinsics.checkNotNullParameter((Throwable) throwable, "it");

        return Unit.INSTANCE;
    }

    public IgnoringErrorHandler(int arity) {
        super(arity);
    }
}
