package app.coroutines

/**
 * Suspend wrapper around [block]; every [mode] runs the block the same way.
 */
internal class ModeSuspendLambda(
    val mode: Int,
    val block: suspend () -> Any?,
) : suspend () -> Unit {
    /**
     * The block's result is discarded, and mode never changes what runs.
     */
    override suspend fun invoke() {
        block()
    }
}
