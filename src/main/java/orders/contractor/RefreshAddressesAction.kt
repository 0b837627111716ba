package orders.contractor

import app.context.StateResolver
import app.payment3.emitValue

class RefreshAddressesAction(private val viewModel: ContractorSettingsViewModel) {
    /**
     * With no address set it emits ScheduleBackEvent (the address is missing). With an address but
     * no chosen profession ids it emits ScheduleOpenedEvent (the profession is missing). Only with
     * both does it save through loadSettings.
     */
    suspend operator fun invoke(container: StateResolver) {
        if (viewModel.selectedAddress != null) {
            if (viewModel.addressIds.snapshotSet().isEmpty()) {
                container.emitValue(ScheduleOpenedEvent.INSTANCE)
            } else {
                viewModel.loadSettings(container)
            }
        } else container.emitValue(ScheduleBackEvent.INSTANCE)
    }
}
