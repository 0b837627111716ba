/*
 * Looks up the requisite with the given id in the view model's loaded list, maps it to an info
 * model and emits a navigation event through the resolver.
 */
package requisites2

import containerext.emitValue
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel
import app.context.StateResolver

class RequisiteInfoEmitter(private val viewModel: RequisitesViewModel, private val requisiteId: Long) : suspend (StateResolver) -> Unit {
    override suspend operator fun invoke(intent: StateResolver) {
        // If no list is loaded yet, nothing is emitted.
        val requisites = viewModel.requisitesWrapper ?: return
        val items = requisites.requisites

        // Throws `NoSuchElementException` if the id is not in the loaded list.
        val selectedItem = items.first { it.id == requisiteId }
        // Parts that the requisite lacks are shown empty.
        val infoModel = RequisiteInfoModel(
            bankName = selectedItem.bankName.orEmpty(),
            bankAccount = selectedItem.accountNumber.orEmpty(),
            tin = selectedItem.tin.orEmpty(),
            name = selectedItem.name,
            isDefault = selectedItem.isDefault
        )

        intent.emitValue(NavigatedToRequisiteInfo(infoModel))
    }
}
