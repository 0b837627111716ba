/*
 * Gets the owner's requisites as a RequisitesRepository and runs CreateCardRequisiteAction with
 * the given flag and bank code, returning the action's result untyped.
 */
package banking.task

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import requisites.CreateCardRequisiteAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class BankActivationTask(
    private val repository: ProfileOwner,
    private val enabled: Boolean,
    private val bankCode: String,
) {

    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException on the caller's dispatcher, before the switch to IO,
        // if requisites is another type.
        val profile = repository.requisites as RequisitesRepository
        // The action runs in the Dispatchers.IO context, not the caller's.
        return withContext(Dispatchers.IO) {
            CreateCardRequisiteAction(profile, enabled, bankCode).invoke()
        }
    }
}
