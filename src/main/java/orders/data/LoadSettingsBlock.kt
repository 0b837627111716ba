package orders.data

import app.identity2.ApiGateway
import app.model.contractor.ContractorSettingsModel
import app.orders.usecase.LoadContractorSettingsCall
import app.orders.usecase.OrdersRepository

/** Loads the contractor's work settings (the offered professions and dates and the saved choice). */
class LoadSettingsBlock(private val gateway: ApiGateway) : suspend () -> ContractorSettingsModel {
    override suspend fun invoke(): ContractorSettingsModel =
        LoadContractorSettingsCall(gateway.delegate as OrdersRepository)() as ContractorSettingsModel
}
