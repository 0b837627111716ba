package banking.task

import app.documents.signing.ProfileOwner
import app.coroutines2.o0_2
import requisites.DeleteRequisiteAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class RequisiteArchiveTask(
    private val repository: ProfileOwner,
    private val requisiteId: Long,
) {

    suspend operator fun invoke() {
        val profile = repository.requisites as RequisitesRepository
        // Deletion runs in the o0_2.c context; failures reach the caller unchanged.
        withContext(o0_2.c) {
            DeleteRequisiteAction(profile, requisiteId).invoke()
        }
    }
}
