package orders.contractor

import app.context.StateResolver
import app.model.contractor.ProfessionModel
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.`DraveTorTitleItem$DraveTorActionType` as DraveTorActionType

class ActionTypeSelectedAction(
    private val actionType: DraveTorActionType,
    private val viewModel: ContractorSettingsViewModel,
) {
    /**
     * A title row's action. For the professions it chooses every offered one, or drops them all
     * when every one is chosen already, and re-renders without sending a request.
     */
    suspend operator fun invoke(container: StateResolver) {
        when (actionType) {
            DraveTorActionType.PROFESSIONS -> {
                val all = viewModel.hasAllAddresses()
                val ids = checkNotNull(viewModel.state).professions.map { (it as ProfessionModel).professionId }
                if (all) ids.forEach(viewModel.addressIds::toggleItem) else viewModel.addressIds.addItems(ids)
            }
        }
        viewModel.sendIntent(container)
    }
}
