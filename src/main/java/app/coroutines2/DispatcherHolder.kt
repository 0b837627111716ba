package app.coroutines2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers that the app's background work runs on: kotlinx's IO dispatcher for reads,
 * writes and server calls, under the names that its callers use.
 */
object DispatcherHolder {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
