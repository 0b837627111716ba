package app.work

import app.tasks.DispatchTask
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executor

/**
 * Runs the runnables given to it one after another on [delegate], holding at most [capacity]
 * waiting ones; `DispatchTask(this, 7, runnable)` queues one and starts the next.
 */
class TaskQueueExecutor(private val delegate: Executor, capacity: Int) : Executor {
    val queue: BlockingQueue<Runnable> = ArrayBlockingQueue(capacity)

    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        DispatchTask(this, 7, command).run()
    }

    /** Hands the next queued runnable to the delegate unless one is running. */
    @Synchronized
    fun scheduleNext() {
        if (active != null) return
        val next = queue.poll() ?: return
        active = next
        delegate.execute {
            try {
                next.run()
            } finally {
                synchronized(this) { active = null }
                scheduleNext()
            }
        }
    }
}
