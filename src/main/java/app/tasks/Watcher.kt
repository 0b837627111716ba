package app.tasks

import app.work.Entry
import kotlinx.coroutines.Job

/**
 * Watches one entry at a time: [current] is the entry being watched, [pending] the one queued
 * after it, [job] the coroutine that watches. `DispatchTask(watcher, 0, entry)` ends the watch of
 * an entry.
 */
class Watcher {
    @Volatile
    var current: Entry? = null

    @Volatile
    var pending: Entry? = null

    @Volatile
    var job: Job? = null
}
