/*
 * Asks the server to make one requisite, chosen by its id, the default.
 */
package requisites

internal class SetDefaultRequisiteAction(
    private val repository: RequisitesRepository,
    private val requisiteId: Long
) {

    suspend operator fun invoke() {
        repository.api.setDefaultRequisite(requisiteId = requisiteId)
    }
}
