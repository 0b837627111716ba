package androidx.appcompat.app

import app.tasks.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * AppCompat's serial executor (short name): runs the runnables given to it one after another on
 * [executor]; each is wrapped as `DispatchTask(runnable, 10, this)`, which calls [a] when it ends.
 */
class s0_2(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(DispatchTask(command, 10, this))
        if (active == null) a()
    }

    /** Schedules the next runnable. */
    @Synchronized
    fun a() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
