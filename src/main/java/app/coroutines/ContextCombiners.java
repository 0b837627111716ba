package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The fold step of CoroutineContext.plus: each element of the right side added to the left. */
public final class ContextCombiners {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> PLUS =
            (accumulated, element) -> accumulated.plus(element);

    private ContextCombiners() {
    }
}
