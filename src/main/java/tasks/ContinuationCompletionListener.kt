/*
 * Resumes the suspended coroutine through exactly one branch per onComplete call, so the task's
 * outcome reaches the waiting caller.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.zzw
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with its task's result, its exception, or cancels it. */
class ContinuationCompletionListener<T>(private val continuation: Continuation<T>) : OnCompleteListener<T> {
    override fun onComplete(task: zzw<T>) {
        val exception = task.f()
        // A non-null exception is checked first and wins over the d flag. When d is set, a
        // CancellableContinuation is cancelled; any other continuation gets a
        // CancellationException instead.
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.d -> (continuation as? CancellableContinuation<*>)?.cancel(null)
                ?: continuation.resumeWithException(CancellationException("Task $task was cancelled normally."))
            else -> continuation.resume(task.g())
        }
    }
}
