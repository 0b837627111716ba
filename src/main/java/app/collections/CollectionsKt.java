package app.collections;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/** Other name of kotlin's collection functions and two kotlinx.coroutines functions. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** Runs the suspend block on this thread until it completes, and returns its result. */
    public static Object runBlocking(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The last resort for a coroutine exception that no handler in the context took. */
    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
