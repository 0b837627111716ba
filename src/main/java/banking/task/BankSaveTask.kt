/*
 * Builds a CreateRequisiteAction from a RequisiteForm and runs it on Dispatchers.IO against the
 * owner's RequisitesRepository, returning the resulting Requisite.
 */
package banking.task

import app.documents.signing.ProfileOwner
import kotlinx.coroutines.Dispatchers
import requisitemodel.Requisite
import requisitemodel.RequisiteForm
import requisites.CreateRequisiteAction
import requisites.RequisitesRepository
import kotlinx.coroutines.withContext

internal class BankSaveTask(
    private val model: RequisiteForm,
    private val repository: ProfileOwner,
) {

    suspend operator fun invoke(): Requisite {
        val profile = repository.requisites as RequisitesRepository
        return withContext(Dispatchers.IO) {
            // Each form field is passed by name to the action parameter of the same name, so the
            // form's bank, account, currency, main-flag and record id values reach the action
            // unchanged.
            CreateRequisiteAction(
                profile = profile,
                bankId = model.bankId,
                cardNumber = model.cardNumber,
                rsNumber = model.rsNumber,
                bankName = model.bankName,
                setAsMain = model.setAsMain,
                recordId = model.recordId,
                rsCurrency = model.rsCurrency,
                otherCurrency = model.otherCurrency,
                innm = model.innm,
            ).invoke()
        }
    }
}
