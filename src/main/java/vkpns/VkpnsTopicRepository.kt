package vkpns

/**
 * Subscribes the app to a topic of the VK push service.
 */
interface VkpnsTopicRepository {
    suspend fun subscribe(taskId: String): Result<Unit>
}
