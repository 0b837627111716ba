/*
 * Runs LoadBanksAction for one bank code against the owner's RequisitesRepository on
 * Dispatchers.IO and returns the action's result untyped.
 */
package banking.task

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import requisites.LoadBanksAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class BankByCodeTask(
    private val repository: ProfileOwner,
    private val bankCode: String,
) {

    suspend operator fun invoke(): Any? {
        val profile = repository.requisites as RequisitesRepository
        return withContext(Dispatchers.IO) {
            LoadBanksAction(profile, bankCode).invoke()
        }
    }
}
