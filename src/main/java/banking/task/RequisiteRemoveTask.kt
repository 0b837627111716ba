package banking.task

import app.documents.signing.ProfileOwner
import app.coroutines2.o0_2
import requisites.RequisitesRepository
import requisites.SetDefaultRequisiteAction
import kotlinx.coroutines.withContext

internal class RequisiteRemoveTask(
    private val repository: ProfileOwner,
    private val requisiteId: Long,
) {

    suspend operator fun invoke() {
        // Nothing is returned; a failed cast or a failing action reaches the caller unchanged.
        val profile = repository.requisites as RequisitesRepository
        withContext(o0_2.c) {
            SetDefaultRequisiteAction(profile, requisiteId).invoke()
        }
    }
}
