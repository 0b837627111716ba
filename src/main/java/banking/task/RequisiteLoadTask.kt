package banking.task

import app.documents.signing.ProfileOwner
import requisitemodel.Requisite

internal class RequisiteLoadTask(
    private val repository: ProfileOwner,
    private val requisiteId: Long,
) {

    // Looks the requisite up with the flag off first, then with it on
    suspend operator fun invoke(): Requisite {
        // If neither lookup finds the id, error throws IllegalStateException, so null is never
        // returned.
        return ProfileOwner.loadRequisite(
            owner = repository,
            otherCurrency = false,
            requisiteId = requisiteId,
        ) ?: ProfileOwner.loadRequisite(
            owner = repository,
            otherCurrency = true,
            requisiteId = requisiteId,
        ) ?: error("Unable to get requisite with id $requisiteId")
    }
}
