/*
 * Abstract task that resumes a continuation with a result derived from subclass state. c()
 * supplies the continuation, i() the state, and e() and f() turn that state into a failure cause
 * or a success value. b() receives the state and the cause when the job is found inactive. run()
 * brackets the resume with ej.a_2.e and ej.a_2.b, and every throwable it meets goes to h(), which
 * wraps it and reports it via ab.a1_2.u on the continuation's context.
 */
package zi

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class m0_2(@JvmField var c: Int) : fj.i_2(0L, fj.k_2.g) {

    abstract fun c(): Continuation<Any?>

    abstract fun i(): Any?

    abstract fun b(state: Any?, cause: CancellationException)

    // Cause carried by an exceptionally completed state, if any.
    open fun e(state: Any?): Throwable? = (state as? u_2)?.a

    open fun f(state: Any?): Any? = state

    fun h(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            vb.r_2.b(exception, finallyException)
        }
        // With both failures present, exception becomes the cause after both go to vb.r_2.b.
        val cause = exception ?: finallyException
        val msg = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        val error = xf.g_2(msg, cause!!)
        ab.a1_2.u(c().context, error)
    }

    /**
     * Resumes the delegate continuation inside its thread context. A failure while resuming and a
     * failure of the task context check are both passed to [h].
     */
    final override fun run() {
        val taskContext = b
        try {
            // A c() result that is not an ej.h_2 makes this cast throw, which ends in the catch
            // and h().
            val delegate = c() as ej.h_2<Any?>
            val continuation = delegate.e
            val countOrElement = delegate.g
            val context = continuation.context
            val oldValue = ej.a_2.e(context, countOrElement)
            val undispatchedCompletion: f2_2? = if (oldValue !== ej.a_2.f) {
                b8.u_2.O1(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = i()
                val exception = e(state)
                // The job is checked only when the state has no cause and ae0.e_2.A(c) holds; an
                // inactive job turns even a success into a failure with its z() cause, which is
                // first passed to b().
                val job = if (exception == null && ae0.e_2.A(c)) jobContext[a0_2.b] else null
                val result: Result<Any?> = if (job != null && !job.isActive) {
                    val cause = job.z()
                    b(state, cause)
                    Result.failure(cause)
                } else {
                    if (exception != null) Result.failure(exception) else Result.success(f(state))
                }
                continuation.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.n0()) {
                    ej.a_2.b(context, oldValue)
                }
            }
        } catch (exception: Throwable) {
            // fails only when the task context is missing
            val afterTask = runCatching { taskContext.javaClass }
            // Returning skips the second h call below.
            h(exception, afterTask.exceptionOrNull())
            return
        }
        val afterTask = runCatching { taskContext.javaClass }
        h(null, afterTask.exceptionOrNull())
    }
}
