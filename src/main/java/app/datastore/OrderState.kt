package app.datastore

/**
 * A store of one value that is replaced through [updateData]: the transform gets the current
 * value and returns the next one, which the store keeps.
 */
interface OrderState {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
