package app.timer

import kotlinx.coroutines.delay

/**
 * Ждет секунду на каждом значении счетчика, кроме последнего
 */
class DelayedCounter(private val limit: Long) : suspend (Long) -> Unit {
    override suspend fun invoke(counter: Long) {
        // With limit 3, counters 0 and 1 each wait one second, and 2 returns at once.
        if (counter != limit - 1) {
            delay(1000L)
        }
    }
}
