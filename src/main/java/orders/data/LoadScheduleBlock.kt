package orders.data

import app.identity2.ApiGateway
import app.model.contractor.ContractorSettingsModel
import app.orders.usecase.OrdersRepository
import app.orders.usecase.SaveContractorSettingsCall
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import java.time.LocalDate

/**
 * Saves the contractor's choice: the address, the chosen dates and profession ids and whether a
 * medical book is held; answers the settings as the server now has them.
 */
class LoadScheduleBlock(
    private val gateway: ApiGateway,
    private val address: AddressModel?,
    private val dates: List<*>,
    private val professionIds: List<*>,
    private val hasMedicalBook: Boolean,
) : suspend () -> ContractorSettingsModel {
    override suspend fun invoke(): ContractorSettingsModel = SaveContractorSettingsCall(
        gateway.delegate as OrdersRepository,
        address,
        dates.map { it as LocalDate }.sorted(),
        professionIds.map { it as String },
        hasMedicalBook,
    )() as ContractorSettingsModel
}
