package push

/**
 * The push SDK's connection to its host service: runSuspend runs one subscription task by its id.
 */
interface PushIpcClient {
    suspend fun runSuspend(taskId: String): Result<Unit>
}
