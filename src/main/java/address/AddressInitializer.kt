/*
 * Copies a previously saved address into the view model when one exists, then has the view model
 * publish its address into the screen state.
 */
package address

import app.context.StateResolver
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel

internal class AddressInitializer(
    private val previous: ContractorSettingsModel.AddressModel?,
    private val view: LocationSelectionViewModel,
) {
    suspend operator fun invoke(context: StateResolver) = when (previous) {
        null -> view.requestLocationUpdates(context)
        else -> {
            view.address = previous
            view.requestLocationUpdates(context)
        }
    }
}
