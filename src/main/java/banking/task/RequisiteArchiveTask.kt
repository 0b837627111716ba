/*
 * Runs DeleteRequisiteAction for one requisite id against the owner's RequisitesRepository and
 * returns nothing.
 */
package banking.task

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import requisites.DeleteRequisiteAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class RequisiteArchiveTask(
    private val repository: ProfileOwner,
    private val requisiteId: Long,
) {

    suspend operator fun invoke() {
        // If requisites is not a RequisitesRepository, ClassCastException is thrown here on the
        // caller's dispatcher, before any switch to IO.
        val profile = repository.requisites as RequisitesRepository
        // Deletion runs in the Dispatchers.IO context; failures reach the caller unchanged.
        withContext(Dispatchers.IO) {
            DeleteRequisiteAction(profile, requisiteId).invoke()
        }
    }
}
