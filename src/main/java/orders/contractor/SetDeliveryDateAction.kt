/*
 * Toggles the given date in dateBuffer, then calls sendIntent so the screen reflects the changed
 * schedule dates.
 */
package orders.contractor

import app.context.StateResolver
import java.time.LocalDate

class SetDeliveryDateAction(
    private val viewModel: ContractorSettingsViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(container: StateResolver) {
        viewModel.dateBuffer.toggleItem(date)
        viewModel.sendIntent(container)
    }
}
