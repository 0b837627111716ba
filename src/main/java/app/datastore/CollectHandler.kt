package app.datastore

/**
 * The transform that a store's initialisation runs under its update: it leaves the value as it
 * is and queues each task into [deferred], so that the tasks run once the update has returned.
 */
class CollectHandler(
    private val tasks: List<Any?>,
    private val deferred: MutableList<suspend () -> Unit>,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        for (task in tasks) {
            @Suppress("UNCHECKED_CAST")
            deferred.add(task as suspend () -> Unit)
        }
        return value
    }
}
