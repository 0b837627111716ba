package tasks

import app.utils.DataUtils
import mappers.IconMapper
import tasks.api.TasksApi
import tasks.cache.TasksCache

/**
 * The tasks' repository: their API, the data helpers, the task icons' mapper (kind 27), the
 * application context source and the tasks' cache from the feature cache registry.
 */
class TaskRepository(
    @JvmField val api: TasksApi,
    @JvmField val taskUtils: DataUtils,
    @JvmField val iconMapper: IconMapper,
    @JvmField val contextSource: TaskContextSource,
    @JvmField val cache: TasksCache,
)
