/*
 * Runs SetDefaultRequisiteAction for the given requisite id against the owner's
 * RequisitesRepository on Dispatchers.IO.
 */
package banking.task

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import requisites.RequisitesRepository
import requisites.SetDefaultRequisiteAction
import kotlinx.coroutines.withContext

internal class RequisiteRemoveTask(
    private val repository: ProfileOwner,
    private val requisiteId: Long,
) {

    suspend operator fun invoke() {
        val profile = repository.requisites as RequisitesRepository
        // Any value the action returns is dropped, and only its exceptions reach the caller.
        withContext(Dispatchers.IO) {
            SetDefaultRequisiteAction(profile, requisiteId).invoke()
        }
    }
}
