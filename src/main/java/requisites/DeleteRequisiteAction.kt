/*
 * Deletes one requisite on the server by its id; the call returns nothing.
 */
package requisites

internal class DeleteRequisiteAction(
    private val repository: RequisitesRepository,
    private val requisiteId: Long
) {

    suspend operator fun invoke() {
        repository.api.deleteRequisite(requisiteId = requisiteId)
    }
}
