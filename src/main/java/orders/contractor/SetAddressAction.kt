/*
 * Stores the picked address in the view model, then calls sendIntent so the screen shows it.
 */
package orders.contractor

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel

class SetAddressAction(
    private val viewModel: ContractorSettingsViewModel,
    private val address: AddressModel
) {
    suspend operator fun invoke(container: StateResolver) {
        viewModel.selectedAddress = address
        viewModel.sendIntent(container)
    }
}
