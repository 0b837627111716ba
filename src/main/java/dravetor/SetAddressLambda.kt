package dravetor

import app.context.StateResolver
import orders.contractor.ContractorSettingsViewModel
import orders.contractor.SetAddressAction
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import kotlin.coroutines.Continuation

/**
 * The address that the address choice hands back to the schedule (ResultHandler 12): it becomes the
 * schedule's chosen address, shown at once and saved with the apply button.
 */
class SetAddressLambda(
    private val viewModel: ContractorSettingsViewModel,
    private val address: AddressModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        SetAddressAction(viewModel, address)(resolver)
    }
}
