package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Runs [block] in a new coroutine of this scope every time [lifecycle] reaches [minState]
 * and cancels it when the lifecycle drops below that state again.
 * Suspends until the lifecycle is destroyed.
 */
internal suspend fun CoroutineScope.repeatOnLifecycleBlock(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // An already destroyed lifecycle never sends ON_DESTROY again, so suspending here would never
    // resume.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    var innerJob: Job? = null
    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(minState)
            val cancelWorkEvent = Lifecycle.Event.downFrom(minState)
            // Keeps a new run of the block from overlapping the previous one
            val mutex = Mutex()
            observer = LifecycleEventObserver { _, event ->
                if (event == startWorkEvent) {
                    // Each start event launches a fresh run; the mutex makes it wait until the
                    // cancelled previous run has finished.
                    innerJob = launch {
                        mutex.withLock {
                            coroutineScope(block)
                        }
                    }
                    // A start event is never also the cancel or destroy event, so the later checks
                    // can be skipped.
                    return@LifecycleEventObserver
                }
                if (event == cancelWorkEvent) {
                    innerJob?.cancel()
                    innerJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cont.resume(Unit)
                }
            }
            // A new observer is sent the catch-up events, so the block starts at once if the
            // lifecycle is already at minState.
            lifecycle.addObserver(observer as LifecycleEventObserver)
        }
    } finally {
        // Also runs when the caller is cancelled, so neither the running block nor the observer
        // outlives this call.
        innerJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Runs [block] each time this lifecycle reaches [state] and cancels it when the lifecycle drops
 * below it; returns once the lifecycle is destroyed. The observer is added on the main thread.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main.immediate) {
        repeatOnLifecycleBlock(this@repeatOnLifecycle, state, block)
    }
}

/** [Lifecycle.repeatOnLifecycle] of this owner's lifecycle. */
suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(state, block)
