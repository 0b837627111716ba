package app.threads

import android.os.StrictMode
import app.tasks.DispatchTask
import java.util.concurrent.ThreadFactory

/**
 * Makes threads that run their runnable at [priority] (a `Process` thread priority) under
 * [threadPolicy] (`DispatchTask(factory, 17, runnable)`).
 */
class PriorityThreadFactory(
    private val name: String,
    val priority: Int,
    val threadPolicy: StrictMode.ThreadPolicy?,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(DispatchTask(this, 17, runnable), name)
}
