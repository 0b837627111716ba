package banking.task

import app.documents.signing.ProfileOwner
import app.coroutines2.o0_2
import requisites.CreateCardRequisiteAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class BankActivationTask(
    private val repository: ProfileOwner,
    private val enabled: Boolean,
    private val bankCode: String,
) {

    suspend operator fun invoke(): Any? {
        // Throws ClassCastException if the owner's requisites are not a RequisitesRepository.
        val profile = repository.requisites as RequisitesRepository
        // The action runs in the o0_2.c context, not the caller's.
        return withContext(o0_2.c) {
            CreateCardRequisiteAction(profile, enabled, bankCode).invoke()
        }
    }
}
