package requisites2

import containerext.emitValue
import ru.selvotec.feature_requisites_impl.domain.model.RequisiteInfoModel
import app.context.StateResolver

class RequisiteInfoEmitter(private val viewModel: RequisitesViewModel, private val requisiteId: Long) {
    suspend operator fun StateResolver.invoke() {
        // Without a wrapper or item list nothing is emitted.
        val requisites = viewModel.requisitesWrapper ?: return
        val items =requisites.items ?: return

        // Throws NoSuchElementException when no item has this id.
        val selectedItem = items.first { it.id == requisiteId }
        val info = selectedItem.info

        // Null parts are skipped: city "A", null street, house "5" give "A 5".
        val deliveryAddress = listOfNotNull(info.city, info.street, info.house).joinToString(" ")

        val infoModel = RequisiteInfoModel(
            bankName = info.bankName,
            bankAccount = info.bankAccount,
            bankInn = info.tin,
            deliveryAddress = deliveryAddress,
            isDefault = selectedItem.isDefault
        )

        emitValue(RequisitesEvent.LocationDataEvent(infoModel))
    }
}
