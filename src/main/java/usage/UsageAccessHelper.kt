package usage

/**
 * Runs a subscription task that needs the usage-access permission.
 */
interface UsageAccessHelper {
    suspend fun subscribe(taskId: String): Result<Unit>
}
