/*
 * Starts a push availability check as a Task. A BranchingCallback bound to the coroutine scope and
 * this checker is wrapped in a task from LimitsDataSource. A completion listener is attached
 * before the task is returned, so the caller gets a task that already has its listener.
 */
package push.availability

import app.mapping.PushSdkAdapter
import app.ui.bindings.BranchingCallback
import com.vk.push.common.Logger
import com.vk.push.core.domain.usecase.CheckHostsAvailabilityUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import limits.LimitsDataSource
import tasks.Task
import kotlinx.coroutines.asExecutor

internal class PushAvailabilityChecker(
    private val context: CoroutineScope,
    val hostsCheck: CheckHostsAvailabilityUseCase,
    logger: Logger
) : AvailabilityCheck {

    val logger = logger.createLogger(this)

    override fun checkAvailability(): Task<*> {
        logger.info("Check push availability")

        val callback = BranchingCallback(context, 28, this)
        val task = LimitsDataSource.createTask(callback)
        // The completion listener runs on the scope's dispatcher when the scope has one.
        val dispatcher = context.coroutineContext[CoroutineDispatcher]
        // Both branches attach the same kind of listener, and only the executor differs: it is
        // null when the scope has no dispatcher.
        val executor = dispatcher?.asExecutor()
        executor
            ?.let { task.addOnCompleteListener(it, PushSdkAdapter(0)) }
            ?: task.addOnCompleteListener(null, PushSdkAdapter(0))

        return task
    }
}
