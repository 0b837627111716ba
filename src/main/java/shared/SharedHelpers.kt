package shared

import kotlinx.coroutines.CoroutineScope

object SharedHelpers {
    /** The index of the last element of [list], or -1 when it is empty. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** Runs [block] on this thread until it completes, and returns its result. */
    @JvmStatic
    fun runBlocking(block: suspend (CoroutineScope) -> Any?): Any? = kotlinx.coroutines.runBlocking { block(this) }
}
