package app.futures

import java.util.concurrent.CompletableFuture

/** Completes [future] with what a callable returns or throws (`DispatchTask(callable, 18, completer)`). */
class FutureCompleter {
    val future: CompletableFuture<Any?> = CompletableFuture()
}
