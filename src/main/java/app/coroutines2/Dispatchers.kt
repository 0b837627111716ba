// Short name of kotlinx.coroutines.Dispatchers: c is its IO dispatcher.
package app.coroutines2

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    @JvmField
    val c: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
