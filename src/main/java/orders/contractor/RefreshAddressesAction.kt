package orders.contractor

import app.context.StateResolver
import app.payment3.emitValue

class RefreshAddressesAction(private val viewModel: ContractorSettingsViewModel) {
    /**
     * With no address set it emits ScheduleOpenedEvent. With an address but no selected ids it
     * emits ScheduleBackEvent. Only with both does it save through loadSettings.
     */
    suspend operator fun invoke(container: StateResolver) {
        if (viewModel.selectedAddress != null) {
            if (viewModel.addressIds.snapshotSet().isEmpty()) {
                container.emitValue(ScheduleBackEvent.INSTANCE)
            } else {
                viewModel.loadSettings(container)
            }
        } else container.emitValue(ScheduleOpenedEvent.INSTANCE)
    }
}
