package app.requisites

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.StateResolver
import app.error.ApiError
import app.payment3.emitValue
import app.payment3.reduceState
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import requisites.CreateCardRequisiteAction
import requisites.RequisitesRepository
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult

/**
 * The card that the widget saved becomes a bank card requisite: the progress shows meanwhile, and
 * the new requisite's id goes back to the screen that opened the widget. A refusal is shown as the
 * server words it.
 */
class BankCardResultSuspend(
    private val viewModel: BankCardRequisiteCreationViewModel,
    private val result: BankCardFormResult,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        intent.reduceState(BankCardRequisiteCreationFunctions.LOADING_REDUCER)
        val owner = viewModel.router
        val created = owner.execute {
            CreateCardRequisiteAction(owner.requisites as RequisitesRepository, result.isDefaultRequisite, result.cardId)()
        }
        intent.reduceState(BankCardRequisiteCreationFunctions.LOADED_REDUCER)
        when (created) {
            is Success<*> -> intent.emitValue(RequisiteCreatedEvent((created.value as domain.RequisiteModel).id))
            is Failure -> viewModel.sendEvent(
                (created.error as? ApiError)?.error?.let { SomeErrorOccurred(AddressDraft(it.title.orEmpty(), it.detail.orEmpty())) }
                    ?: UnknownErrorOccurred
            )
        }
    }
}
