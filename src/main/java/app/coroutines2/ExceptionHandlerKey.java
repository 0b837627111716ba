/*
 * Holds the CoroutineExceptionHandler key as a static field, so Java callers can find a context's
 * handler with get(KEY).
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of kotlinx's CoroutineExceptionHandler. */
public final class ExceptionHandlerKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> KEY = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
