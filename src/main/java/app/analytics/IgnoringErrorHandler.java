package app.analytics;

import app.support.a1_2;
import app.function.b_2;
import kg.l_2;
import xf.p_2;

public final class IgnoringErrorHandler extends l_2 implements b_2 {

    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler(1);

    /**
     * The throwable goes only to a1_2.h. The handler returns p_2.a, and nothing else happens to
     * it.
     */
    @Override
    public final Object invoke(Object throwable) {

        a1_2.h((Throwable) throwable, "it");

        return p_2.a;
    }

    public IgnoringErrorHandler(int arity) {
        super(arity);
    }
}
