package app.datastore

import app.util2.DuplicateDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Consumes queued messages one by one until the pending count drops to zero
suspend fun CoroutineScope.retryLoop(args: DuplicateDetector) {
    // A zero count would decrement to minus one and never reach zero, so the loop would not stop.
    check(args.counter.get() > 0)

    while (true) {
        args.scope.ensureActive()

        val select = args.channel.pollSelect()

        args.action(select)

        if (args.counter.decrementAndGet() == 0) {
            break
        }
    }
}
